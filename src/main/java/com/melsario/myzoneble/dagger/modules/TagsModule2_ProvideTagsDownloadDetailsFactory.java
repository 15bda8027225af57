/*
 * Supplies TagsDownloadDetails to the object graph by calling
 * TagsModule2.provideTagsDownloadDetails. get() goes through provideInstance to the static proxy
 * method, which calls the module and rejects a null result. The factory keeps no instance, so each
 * get() asks the module again.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.tags.repository.TagsDownloadDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagsModule2_ProvideTagsDownloadDetailsFactory implements Factory<TagsDownloadDetails> {
  private final TagsModule2 module;

  public TagsModule2_ProvideTagsDownloadDetailsFactory(TagsModule2 module) {
    this.module = module;
  }

  @Override
  public TagsDownloadDetails get() {
    return provideInstance(module);
  }

  public static TagsDownloadDetails provideInstance(TagsModule2 module) {
    return proxyProvideTagsDownloadDetails(module);
  }

  public static TagsModule2_ProvideTagsDownloadDetailsFactory create(TagsModule2 module) {
    return new TagsModule2_ProvideTagsDownloadDetailsFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module method returns null.
   */
  public static TagsDownloadDetails proxyProvideTagsDownloadDetails(TagsModule2 instance) {
    return Preconditions.checkNotNull(
        instance.provideTagsDownloadDetails(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
