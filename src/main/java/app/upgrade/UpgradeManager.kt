package app.upgrade

import android.content.Context
import app.device.PackageQuery
import app.permissions.SetupPermissions
import app.state.AppStateManager
import app.storage.LocalDataStore
import storage.PreferencesStore
import com.zenroza.qustodioapp.upgrade.version.Version
import com.zenroza.qustodioapp.upgrade.version.Version1
import com.zenroza.qustodioapp.upgrade.version.Version2
import com.zenroza.qustodioapp.upgrade.version.Version3
import com.zenroza.qustodioapp.upgrade.version.Version4
import com.zenroza.qustodioapp.upgrade.version.Version5
import com.zenroza.qustodioapp.upgrade.version.Version6
import com.zenroza.qustodioapp.upgrade.version.Version7

/**
 * Manager that holds the upgrade information persisted between installations and executes all
 * pending upgrades since the last time the app was installed.
 *
 * Upgrades are defined as [Version] implementations, ordered by their version number. When
 * upgrading from version 1, first version 2 upgrade must be executed, then version 3 and so on.
 *
 */
class UpgradeManager(
    repository: PreferencesStore,
    private val applicationInfo: PackageQuery,
    private val setupPermissions: SetupPermissions,
    private val context: Context,
    private val appStateRepository: AppStateManager
) {
    private val preferences: LocalDataStore<UpgradeExecutorPreferences> =
            LocalDataStore(repository,"UpgradeExecutor", UpgradeExecutorPreferences::class.java)

    private val versions: MutableList<Version> = ArrayList()
    private val freshInstall: Boolean = applicationInfo.isFreshInstall()
    /**
     * This field is a cached copy, and isUpgradeDone reads the stored preference instead.
     */
    private var upgradeDone = preferences.get().upgradeDone

    init {
        // We need to ignore the upgrades in case of a fresh install. Therefore we only populate
        // the version list with the upgrades if this is not a fresh installation
        if (!freshInstall) {
            for (clazz in VERSION_CLASSES) {
                val versionNumber: Int = VersionParser.getVersionNumber(clazz)
                // A stored -1 means no version was recorded, so every class is queued. Otherwise,
                // for a stored value of 4, only Version5 to Version7 are queued.
                if (preferences.get().versionNumber != -1 && versionNumber <= preferences.get().versionNumber) {
                    continue
                }
                // newInstance needs a no-argument constructor on every listed class.
                versions.add(clazz.newInstance() as Version)

            }

        }
    }


    fun isUpgradeDone(): Boolean = preferences.get().upgradeDone

    fun isFreshInstall(): Boolean = freshInstall

    fun setUpgradeDone(value: Boolean) {
        upgradeDone = value
        preferences.get().setUpgradeDone(value)
        preferences.save()
    }

    fun runUpgrades() {
        // run all the upgrades not yet executed if not fresh install
        val packageName = context.packageName
        // The version name is stored before the check below, so isPackageSetup compares against
        // the current package's name.
        preferences.get().setVersionName(applicationInfo.getVersionName(packageName))

        // This only ever sets the flag to true; it is never cleared here.
        if (isPackageSetup() && appStateRepository.isBasicOnboardingCompleted && setupPermissions.arePermissionsGranted()) {
            preferences.get().setUpgradeDone(true)
        }

        if (needsUpgrade()) {
            for (version in versions) {
                version.run(context)
                // Progress is kept in memory per version and only persisted by save() below. If a
                // run throws, nothing from this call is saved.
                preferences.get().setVersionNumber(VersionParser.getVersionNumber(version.javaClass))
            }

            // once we finish all upgrades, set the last installed version as the latest one
            preferences.get().setVersionNumber(LATEST_VERSION)
        }

        preferences.get().setUpgradeInProgress(false)

        preferences.save()

    }

    /**
     * On a fresh install the version list is empty, so only the latest version number gets
     * recorded.
     */
    private fun needsUpgrade(): Boolean = freshInstall || preferences.get().versionNumber != LATEST_VERSION

    fun isPackageSetup(): Boolean = applicationInfo.hasVersionChanged(preferences.get().versionName)

    companion object {

        /*
     *
     * List of upgrades to be executed in order when updating the application. This means, if we are
     * upgrading from installation 1, version 2 is executed, then version 3 and so on.
     *
     */
        private val VERSION_CLASSES: List<Class<*>> = listOf(
                Version1::class.java,
                Version2::class.java,
                Version3::class.java,
                Version4::class.java,
                Version5::class.java,
                Version6::class.java,
                Version7::class.java)

        // This is derived from the last listed class name, so Version7 gives 7; the list order
        // matters.
        private val LATEST_VERSION = VersionParser.getVersionNumber(VERSION_CLASSES.toList().last())
    }

    private object VersionParser {

        fun getVersionNumber(versionClass: Class<*>): Int = parseVersion(versionClass)

        private fun parseVersion(clazz: Class<*>): Int {
            try {
                val c = clazz.simpleName
                // "Version7" splits into "" and "7", giving 7. A non-numeric suffix makes parseInt
                // throw, which yields -1.
                val values = c.split("Version")
                if (values.size==2) {
                    return Integer.parseInt(values[1])
                }
            } catch (e : NumberFormatException) {
            }
            return -1
        }
    }

}
