package serialport.service;

/**
 * Stand-in for the terminal's UART3 serial port service (getSystemService("uart3_service")), with
 * the calls as the code makes them. A terminal without it hands out no such service.
 */
public interface Uart3Service {

    void setConfig();

    void open();

    void close();

    void read();

    void write();

    void ioctl();

    void getVersion();

    void openForCpos();

    void flush();
}
