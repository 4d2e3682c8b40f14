package app.screentime.factory;

import com.zenroza.qustodioapp.screentime.ScreenStateReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() call builds a new ScreenStateReceiver with whatever ScreenTime the
 * provider returns at that moment.
 */
public final class ScreenStateReceiverFactory implements Factory<ScreenStateReceiver> {
  private final Provider<ScreenTime> screenStateHandlerProvider;

  public ScreenStateReceiverFactory(Provider<ScreenTime> screenStateHandlerProvider) {
    this.screenStateHandlerProvider = screenStateHandlerProvider;
  }

  @Override
  public ScreenStateReceiver get() {
    return newInstance(screenStateHandlerProvider.get());
  }

  public static ScreenStateReceiverFactory create(
      Provider<ScreenTime> screenStateHandlerProvider) {
    return new ScreenStateReceiverFactory(screenStateHandlerProvider);
  }

  /**
   * Builds the receiver directly from a given ScreenTime, without going through a provider.
   */
  public static ScreenStateReceiver newInstance(ScreenTime screenStateHandler) {
    return new ScreenStateReceiver(screenStateHandler);
  }
}
