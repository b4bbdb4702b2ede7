// Stands in for net.irext.decode.sdk.bean.ACStatus of the IR decoder library (native, not served): the AC state a key sends.
package net.irext.decode.sdk.bean;

public class ACStatus {
    private int acPower;
    private int acMode;
    private int acTemp;
    private int acWindSpeed;
    private int acWindDir;
    private int acDisplay;
    private int acTimer;
    private int acSleep;

    public int getAcPower() { return acPower; }
    public void setAcPower(int acPower) { this.acPower = acPower; }
    public int getAcMode() { return acMode; }
    public void setAcMode(int acMode) { this.acMode = acMode; }
    public int getAcTemp() { return acTemp; }
    public void setAcTemp(int acTemp) { this.acTemp = acTemp; }
    public int getAcWindSpeed() { return acWindSpeed; }
    public void setAcWindSpeed(int acWindSpeed) { this.acWindSpeed = acWindSpeed; }
    public int getAcWindDir() { return acWindDir; }
    public void setAcWindDir(int acWindDir) { this.acWindDir = acWindDir; }
    /**
     * Display, timer and sleep have no getters here and never reach the stub decoder's frame.
     */
    public void setAcDisplay(int acDisplay) { this.acDisplay = acDisplay; }
    public void setAcTimer(int acTimer) { this.acTimer = acTimer; }
    public void setAcSleep(int acSleep) { this.acSleep = acSleep; }
}
