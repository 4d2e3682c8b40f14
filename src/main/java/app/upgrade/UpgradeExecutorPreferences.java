package app.upgrade;

import com.google.gson.annotations.SerializedName;

/**
 * What UpgradeManager stores between installations. A versionNumber of -1 means no upgrade was
 * ever recorded.
 */
public class UpgradeExecutorPreferences {
    @SerializedName("upgradeDone") private boolean upgradeDone = false;
    @SerializedName("upgradeInProgress") private boolean upgradeInProgress = false;
    @SerializedName("versionNumber") private int versionNumber = -1;
    @SerializedName("versionName") private String versionName = null;

    public boolean getUpgradeDone() {
        return upgradeDone;
    }

    public void setUpgradeDone(boolean upgradeDone) {
        this.upgradeDone = upgradeDone;
    }

    public boolean getUpgradeInProgress() {
        return upgradeInProgress;
    }

    public void setUpgradeInProgress(boolean upgradeInProgress) {
        this.upgradeInProgress = upgradeInProgress;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
