package com.melsario.myzoneble.ViewModels;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.ResultModel;

public class Result extends BaseViewModel<ResultModel> {

	/**
	 * Shared holder for a generic result. It holds null until one is stored.
	 */
	private static Observable<Result> instance = new Observable<>(null, true);

    public static Observable<Result> getInstance() {
        return instance;
    }
	
	public Result(ResultModel model) {
		super(model);
	}

	public String getResult() {
		return model.getResult();
	}
	
	public void setResult(String result)
	{
		model.setResult(result);
	}
	
	
}
