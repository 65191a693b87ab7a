package serialport.service;

/**
 * Stand-in for the terminal's USB analog serial port service
 * (getSystemService("AnalogSerial_service")), with the calls as the code makes them. A terminal
 * without it hands out no such service.
 */
public interface AnalogSerialService {

    void setConfig();

    void open();

    void close();

    void read();

    void write();

    void ioctl();

    void getVersion();
}
