package app.di;

import com.zenroza.qustodioapp.service.ZenrozaService;
import com.zenroza.qustodioapp.workers.PanicModeAlertsWorker;

/**
 * Entry points for supplying dependencies to a ZenrozaService or a PanicModeAlertsWorker.
 */
public interface ServiceAndWorkerInjector {

    void injectService(ZenrozaService service);

    void injectWorker(PanicModeAlertsWorker worker);
}
