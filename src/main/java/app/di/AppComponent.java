package app.di;

import android.content.Context;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.model.TrustedContactStatus;
import calendar.AppBlockerController;
import com.zenroza.qustodioapp.receiver.DeviceBootReceiver;
import com.zenroza.qustodioapp.receiver.ZenrozaProcessStoppedReceiver;
import com.zenroza.qustodioapp.upgrade.version.Version1;
import com.zenroza.qustodioapp.upgrade.version.Version3;
import com.zenroza.qustodioapp.upgrade.version.Version4;
import com.zenroza.qustodioapp.upgrade.version.Version5;
import com.zenroza.qustodioapp.upgrade.version.Version7;
import com.zenroza.qustodioapp.ixdelia.IxdeLiaWorker;
import com.zenroza.qustodioapp.workers.FeaturesStateReportWorker;
import com.zenroza.qustodioapp.workers.PanicModeAlertsWorker;
import com.zenroza.qustodioapp.workers.base.QWorker;

import app.blocker.CallSmsBlocker;
import app.factory.ServiceFactory;
import app.panicmode.PanicModeManager;
import app.panicmode2.PanicLocationFragment;
import panicmode.PanicModeSmsNotifier;
import app.factory.ServiceProvider;
import app.push.PushRegistrationBase;
import app.policy.PolicyEvaluator;
import app.policy.RestrictionScheduler;
import app.push.PushTokenSync;
import com.zenroza.qustodioapp.service.messaging.interpreter.MessageV1Interpreter;
import app.status.AppUpdateManager;
import dagger.android.AndroidInjector;

/**
 * The application's object graph, implemented by DaggerAppComponent. AppComponentHolder builds it
 * once and keeps it for the classes that inject themselves; ZenrozaApp receives it as its
 * application injector.
 */
public interface AppComponent extends AndroidInjector<ZenrozaApp> {

    /**
     * What ZenrozaApp.applicationInjector calls: the graph is built through AppComponentHolder, so
     * the holder keeps the same instance the application is injected from.
     */
    Factory factory = AppComponentHolder.INSTANCE::createComponent;

    void inject(Version1 version);

    void inject(Version3 version);

    void inject(Version4 version);

    void inject(Version5 version);

    void inject(Version7 version);

    void inject(app.status.AppDependencies dependencies);

    void inject(AppUpdateManager manager);

    void inject(FeaturesStateReportWorker worker);

    void inject(AppBlockerController controller);

    void inject(DeviceBootReceiver receiver);

    void inject(PanicModeSmsNotifier notifier);

    /**
     * A graph for the classes that also take the protection-service helper of the status module.
     */
    StatusComponent plus(StatusModule module);

    /** A graph for the classes that take the constants of the constants module. */
    ConstantsComponent constantsComponent(ConstantsModule module);

    void inject(TrustedContactStatus status);

    void inject(ZenrozaProcessStoppedReceiver receiver);

    void inject(PushRegistrationBase registration);

    void inject(PushTokenSync sync);

    // call: the call and SMS hooks, receivers that inject themselves when Android calls them.
    void inject(com.zenroza.qustodioapp.social.call.CallOnProcess receiver);

    void inject(com.zenroza.qustodioapp.social.sms.SmsOnReceived receiver);

    // acc: the accessibility service, which the system binds.
    void inject(com.zenroza.qustodioapp.accessibility.AccessibilityService service);

    interface StatusComponent {
        void inject(RestrictionScheduler scheduler);

        void inject(PolicyEvaluator evaluator);

        void inject(IxdeLiaWorker worker);

        void inject(QWorker worker);

        void inject(CallSmsBlocker blocker);

        void inject(PanicModeManager manager);

        void inject(PanicLocationFragment fragment);
    }

    interface ConstantsComponent {
        void inject(PanicModeAlertsWorker worker);
    }

    interface Factory {
        AppComponent create(ZenrozaApp app);
    }

    /**
     * The application and its context are bound as they are; the context module supplies the
     * coroutine contexts and the scope module the scopes built over them.
     */
    interface Builder {
        Builder application(ZenrozaApp app);

        Builder context(Context context);

        Builder contextModule(ServiceProvider contextModule);

        Builder scopeModule(ServiceFactory scopeModule);

        AppComponent build();
    }

    // rep: the push messages' interpreter.
    void inject(MessageV1Interpreter interpreter);
}
