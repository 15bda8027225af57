package com.melsario.myzoneble.DialogFragments
