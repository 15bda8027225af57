/*
 * Wraps a ResultModel so the result text of a move-comment post can be read and set, with one
 * class-wide Observable for sharing it.
 */
package com.melsario.myzoneble.ViewModels.Moves;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class PostMoveCommentResult extends BaseViewModel<ResultModel> {

    private static Observable<PostMoveCommentResult> instance;

    static {
        instance = new Observable<>(null,true);
    }

    public static Observable<PostMoveCommentResult>getInstance () {
        return instance;
    }

    /**
     * Private, so only code inside this class can build an instance; other code can reach the
     * shared Observable but cannot create a new result.
     */
    private PostMoveCommentResult(ResultModel model) {
        super(model);
    }

    public String getResult() {
        return model.getResult();
    }
    public void setResult(String result) {
        model.setResult(result);
    }
}
