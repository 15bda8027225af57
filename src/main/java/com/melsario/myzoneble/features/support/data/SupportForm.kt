package com.melsario.myzoneble.features.support.data
