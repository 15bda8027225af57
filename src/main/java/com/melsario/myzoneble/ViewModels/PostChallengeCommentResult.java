/*
 * Wraps a ResultModel to get and set its result string. getInstance returns a single static final
 * Observable of this type, created with null, so all callers observe the same holder.
 */
package com.melsario.myzoneble.ViewModels;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.ResultModel;

public class PostChallengeCommentResult extends BaseViewModel<ResultModel> {

	private static final Observable<PostChallengeCommentResult> sharedInstance = new Observable<PostChallengeCommentResult>(null, true);
	
	public static Observable<PostChallengeCommentResult> getInstance() {
		return sharedInstance; 
	}
	
	public PostChallengeCommentResult(ResultModel model) {
		super(model);
	}
	public String getResult() {
		return model.getResult();
	}
	public void setResult(String result) {
		model.setResult(result);
	}

}
