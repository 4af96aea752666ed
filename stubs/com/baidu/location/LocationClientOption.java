// Stand-in for the Baidu location SDK's LocationClientOption: settings of a LocationClient.
package com.baidu.location;

/**
 * Location request settings. Only the scan span changes what this stand-in does.
 */
public class LocationClientOption {
    private boolean openGnss;
    private String coorType;
    private int scanSpan;
    private boolean needAddress;

    public void setOpenGnss(boolean openGnss) {
        this.openGnss = openGnss;
    }

    /** Coordinate system name, e.g. "bd09ll". Fixes are passed on unconverted. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Interval between fixes in milliseconds. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
