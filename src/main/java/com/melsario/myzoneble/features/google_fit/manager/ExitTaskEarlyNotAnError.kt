package com.melsario.myzoneble.features.google_fit.manager

//used like a thrown Success case
class ExitTaskEarlyNotAnError : Exception()
