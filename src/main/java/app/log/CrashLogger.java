/*
 * Appends timestamped lines or raw text to log files in the crash directory, caching one open
 * PrintWriter per computed file name. writeLine and writeText both go through getWriter. getWriter
 * derives the file name from the log name and the current time, opens that file in append mode on
 * first use, and closes the writer the same log name used before once the name changes. Each write
 * locks the writer itself so that concurrent lines stay whole. If the directory is missing,
 * getWriter returns null and the text is dropped silently, so the constructor must have created
 * the directory first.
 */
package app.log;

import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import app.text.AppUtils;

/**
 * Appends text lines to log files under /sdcard/nornefen/crash/, keeping one open writer per file
 * name.
 */
public class CrashLogger {
    /**
     * Stamps the unnamed log's file name by day, so all unnamed writes on one day share one file.
     */
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());

    /**
     * Prefixes every writeLine line, down to milliseconds.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault());
    /**
     * Stamps named logs to the second, so a named log moves to a new file in each second it is
     * written; writing "net" at 10:00:01 and then at 10:00:02 closes the first file and opens a
     * second one.
     */
    public static final DateFormat fileStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");

    /**
     * Keyed by file name without the ".log" suffix; an entry leaves only when a newer file
     * replaces it for the same log name.
     */
    public ConcurrentHashMap<String, PrintWriter> writers = new ConcurrentHashMap<>();

    // Latest file name opened for each log name; an empty key stands for the unnamed log.
    private final ConcurrentHashMap<String, String> currentFiles = new ConcurrentHashMap<>();

    //崩溃日志
    public CrashLogger() {
        // "empty" is only a child name, so getParentFile yields the crash directory itself; the
        // result of mkdirs is not checked.
        File crashPath = new File("/sdcard/nornefen/crash/empty");
        crashPath.getParentFile().mkdirs();
    }

    ///记录普通traces
    public void logTagged(Class<?> clsz, String... value) {
        // A null or empty argument list writes nothing rather than a bare timestamp line.
        if (value == null || value.length == 0) return;
        // A null name routes the line to the daily unnamed file.
        writeLine(null, clsz, value);
    }

    //记录普通traces
    public final void writeLine(String name, Class<?> clsz, String... value) {
        PrintWriter writer = getWriter(name);
        if (writer == null)
            return;
        synchronized (writer) {
            writer.append(timeFormat.format(new Date()));
            writer.append(" ");
            // clsz must be non-null; only the simple class name is written, without its package.
            writer.append(clsz.getSimpleName());
            writer.append(" ");
            // The pieces are joined with no separator between them.
            for (String s : value) {
                writer.append(s);
            }
            writer.append("\r\n");
            // Flushing after each line gets it to the file even if the process dies right after.
            writer.flush();
        }
    }

    /**
     * Writes value exactly as given, with no timestamp, class name or line ending.
     */
    public void writeText(String name, String value) {
        PrintWriter writer = getWriter(name);
        if (writer == null)
            return;
        synchronized (writer) {
            writer.append(value);
            writer.flush();
        }
    }

    /**
     * Returns bare names, not paths. A null or empty filter lists everything. Otherwise a name is
     * kept if it contains the filter, and every subdirectory is kept whatever its name: filter
     * "net" keeps "net_x.log" and drops "all_x.log". A missing directory gives an empty array.
     */
    public String[] listLogFiles(String filter) {
        File path = new File("/sdcard/nornefen/crash/");
        if (path.exists()) {
            if (filter == null || filter.isEmpty())
                return path.list();
            else {
                return path.list(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        File sub = new File(dir, filename);
                        return filename.contains(filter) || sub.isDirectory();
                    }
                });
            }
        } else {
            return new String[0];
        }
    }


    public final PrintWriter getWriter(String name) {
        StringBuilder stringBuilder;
        // A null name and an empty name both take the unnamed branch and share one daily file.
        if (name != null && !name.isEmpty()) {
            stringBuilder = AppUtils.concatToBuilder(name, "_");
            stringBuilder.append(fileStampFormat.format(new Date()));
        } else {
            stringBuilder = AppUtils.newBuilder("all_");
            stringBuilder.append(dayFormat.format(new Date()));
        }

        final String filename = stringBuilder.toString();

        try {
            PrintWriter writer = writers.get(filename);
            if (writer == null) {
                // Append mode means reopening an existing file, such as today's unnamed log after
                // a restart, adds to its end instead of truncating it.
                writer = new PrintWriter(
                        new FileWriter( "/sdcard/nornefen/crash/" + filename + ".log", true));
                writers.put(filename, writer);
                // Null is stored under "" so that it matches the empty name, since both resolve to
                // the same file.
                String previous = currentFiles.put(name == null ? "" : name, filename);
                // Only when a log's file name has changed, for example at a new second or a new
                // day, is the old writer dropped; it is closed under its own lock, so a line
                // already being written finishes first.
                if (previous != null && !previous.equals(filename)) {
                    PrintWriter old = writers.remove(previous);
                    if (old != null) {
                        synchronized (old) {
                            old.close();
                        }
                    }
                }
            }
            return writer;
        } catch (IOException e) {
            // Failure to open the file, for example when the directory is absent, yields null, and
            // every caller then skips the write.
            return null;
        }
    }
}
