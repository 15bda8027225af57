package com.melsario.myzoneble.Retrofit
