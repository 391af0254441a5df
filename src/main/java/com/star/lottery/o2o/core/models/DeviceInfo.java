/*
 * Immutable snapshot of device identity and hardware details. All of it is taken in one
 * constructor call and only read back through getters; every value is a string except memory,
 * which is a long.
 */
package com.star.lottery.o2o.core.models;

public class DeviceInfo {
    private final String firmwareVersion;
    private final String hardwareVersion;
    /**
     * IMSI, MAC and serial number are stored exactly as given, with no format or null checks.
     */
    private final String imsi;
    private final String mac;
    private final String manufacturer;
    private final long memory;
    private final String model;
    private final String screenSize;
    private final String serialNumber;

    /**
     * Nine positional arguments, eight of them strings, so two swapped strings still compile;
     * callers must match this order exactly.
     */
    public DeviceInfo(String serialNumber, String screenSize, String mac, String imsi, String model, String manufacturer, String firmwareVersion, String hardwareVersion, long memory) {
        this.serialNumber = serialNumber;
        this.screenSize = screenSize;
        this.mac = mac;
        this.imsi = imsi;
        this.model = model;
        this.manufacturer = manufacturer;
        this.firmwareVersion = firmwareVersion;
        this.hardwareVersion = hardwareVersion;
        this.memory = memory;
    }

    public String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public String getHardwareVersion() {
        return this.hardwareVersion;
    }

    public String getImsi() {
        return this.imsi;
    }

    public String getMac() {
        return this.mac;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public long getMemory() {
        return this.memory;
    }

    public String getModel() {
        return this.model;
    }

    public String getScreenSize() {
        return this.screenSize;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }
}
