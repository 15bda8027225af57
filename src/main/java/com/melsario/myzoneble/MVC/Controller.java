/*
 * Base for a controller that builds its own model and view model by reflection. The constructor
 * stores the context and listener, creates the model through its public no-arg constructor, then
 * creates the view model through a public (Context, model class) constructor, and then runs
 * init(). Any reflection failure is printed and swallowed, which leaves model or viewModel null.
 * refreshView asks the listener to update and then calls clearModelFlags, a hook that does nothing
 * here.
 */
package com.melsario.myzoneble.MVC;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class Controller <M,VM extends ViewModel<M>>{
	
	protected M model;
	protected VM viewModel;
	protected Context context;			
	protected MVCListener mvcListener;
	
	
	
	public Controller(Context context,Class modelClass,Class viewModelClass,MVCListener mvcListener){
		this.context=context;
		this.mvcListener=mvcListener;
		createModel(modelClass);
		// This must run after createModel because the view model receives the model instance, even
		// when that instance is null.
		createViewModel(modelClass,viewModelClass);
			
		init();
		
			
	}
	
	/**
	 * Runs inside the superclass constructor, before any subclass field initializers have run.
	 */
	protected void init(){}

	// view model classes are expected to have a public (Context, model) constructor
	@SuppressWarnings("unchecked")
	private void createViewModel(Class modelClass,Class viewModelClass) {
		Log.v("R8 Controller", "createViewModel");
		Log.v("R8 Controller", "viewModelClass: "+viewModelClass.getSimpleName());
	try {
		Log.v("R8 Controller", "model null: "+(model==null));
		Constructor con=viewModelClass.getConstructor(Context.class,modelClass);
		con.setAccessible(true);
		viewModel=(VM) con.newInstance(context,model);
		Log.v("R8 Controller", "viewModel null: "+(viewModel==null));
	} catch (Exception e) {
		e.printStackTrace();
	} 
		
	}


	@SuppressWarnings("unchecked")
	private void createModel(Class modelClass) {
		try {
			model=(M) createModelInstance(modelClass);
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
	}

	private M createModelInstance(Class modelClass) throws NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException{
		Constructor con=modelClass.getConstructor();
		con.setAccessible(true);
		return (M) con.newInstance();
	}


	public VM getViewModel() {
		Log.v("R8 Controller", "getViewModel() viewModel null: "+(viewModel==null));
		return viewModel;
	}


	
	public void refreshView(){
		notifyListener();
	}

	
	public M getModel(){
		return model;
	}
	
	public void clearModelFlags(){
		
	}
	
	
	/**
	 * Throws NullPointerException if no listener was given or set.
	 */
	protected void notifyListener(){
		mvcListener.updateView();
		clearModelFlags();
	}
	
	public void setMvcListener(MVCListener listener){
		mvcListener=listener;
	}

}
