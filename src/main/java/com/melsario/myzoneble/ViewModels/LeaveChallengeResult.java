/*
 * Wraps a ResultModel's result string. It also exposes a single static Observable of this type,
 * created with null, through which callers share one instance.
 */
package com.melsario.myzoneble.ViewModels;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.ResultModel;

public class LeaveChallengeResult extends BaseViewModel<ResultModel> {

	private static final Observable<LeaveChallengeResult> sharedInstance = new Observable<>(null, true);
	
	public static final Observable<LeaveChallengeResult> getInstance() {
		return sharedInstance; 
	}
    
	public LeaveChallengeResult(ResultModel model) {
		super(model);
	}
	
	public String getResult() {
		return model.getResult();
	}
	
	public void setResult(String result) {
		model.setResult(result);
	}
}
