package com.melsario.myzoneble.features.combineduserdata.mystats
