package blocker2;

import dagger.internal.Factory;

/**
 * One shared factory instance, but each get call returns a new fragment.
 */
public final class InstanceFactory implements Factory<DeviceBlockerFragment> {
    @Override
    public DeviceBlockerFragment get() {
        return InstanceFactory.createInstance();
    }

    public static InstanceFactory getInstance() {
        return InstanceFactory.SingletonHolder.getInstance();
    }

    public static DeviceBlockerFragment createInstance() {
        return new DeviceBlockerFragment();
    }

    /**
     * This holder class is initialised on the first getInstance call, so the JVM's class-init
     * rules create the instance lazily and only once.
     */
    private static final class SingletonHolder {
        private static final InstanceFactory instance = new InstanceFactory();

        static InstanceFactory getInstance() {
            return SingletonHolder.instance;
        }
    }
}
