/*
 * Base view model that keeps the context and the model it was built with, for use by subclasses.
 */
package com.melsario.myzoneble.MVC;

import android.content.Context;

public abstract class ViewModel<M> {
	
	protected M model;
	protected Context context;
	
	public ViewModel(Context context,M model){
		this.context=context;
		this.model=model;
	}
	

}
