package sys.build.info;

/**
 * Stand-in for the terminal's build information (model, base firmware version, screen
 * resolution "HxW"). Off a Newland terminal the model is the device's own and it has no base
 * version or resolution to report.
 */
public final class BuildInfo {

    private BuildInfo() {
    }

    public static final class DeviceModelInfo {

        public static String model = android.os.Build.MODEL;
        public static String version = "";
        public static String resolution = "";

        private DeviceModelInfo() {
        }
    }
}
