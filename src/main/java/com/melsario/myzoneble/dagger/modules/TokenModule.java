/*
 * Provides the token held by TokenHolder as a String binding and never returns null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Globals.TokenHolder;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class TokenModule {

    @Provides
    @Singleton
    String provideToken(){
        String token = TokenHolder.getInstance().getToken();
        // Mapping null to an empty string keeps the factory's null check from throwing.
        if (token == null)
        {
            return "";
        }
        return token;
    }

}
