package com.melsario.myzoneble.features.mz_scan.data.operators.interfaces
