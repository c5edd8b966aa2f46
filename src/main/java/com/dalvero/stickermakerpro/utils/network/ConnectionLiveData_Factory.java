/*
 * Builds ConnectionLiveData objects from a Context supplied by a provider. get() fetches the
 * context and passes it to newInstance, so each get() call constructs a new object.
 */
package com.dalvero.stickermakerpro.utils.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionLiveData_Factory implements Factory<ConnectionLiveData> {
  private final Provider<Context> contextProvider;

  public ConnectionLiveData_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionLiveData get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectionLiveData_Factory create(Provider<Context> contextProvider) {
    return new ConnectionLiveData_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the object without going through the provider.
   */
  public static ConnectionLiveData newInstance(Context context) {
    return new ConnectionLiveData(context);
  }
}
