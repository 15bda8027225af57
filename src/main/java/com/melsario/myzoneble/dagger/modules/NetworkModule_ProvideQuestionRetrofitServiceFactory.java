/*
 * Supplies a QuestionsRetrofitService by delegating to
 * NetworkModule.provideQuestionRetrofitService, with no other dependencies. get(), provideInstance
 * and the proxy chain straight through, so the module method runs on each call.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.questions.QuestionsRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideQuestionRetrofitServiceFactory
    implements Factory<QuestionsRetrofitService> {
  private final NetworkModule module;

  public NetworkModule_ProvideQuestionRetrofitServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public QuestionsRetrofitService get() {
    return provideInstance(module);
  }

  public static QuestionsRetrofitService provideInstance(NetworkModule module) {
    return proxyProvideQuestionRetrofitService(module);
  }

  public static NetworkModule_ProvideQuestionRetrofitServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideQuestionRetrofitServiceFactory(module);
  }

  public static QuestionsRetrofitService proxyProvideQuestionRetrofitService(NetworkModule instance) {
    // Turns a null result into a NullPointerException with the message below, so injection never
    // receives null from this factory.
    return Preconditions.checkNotNull(
        instance.provideQuestionRetrofitService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
