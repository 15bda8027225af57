package com.melsario.myzoneble.DialogBuilders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Returns dialog builders
 */
public class DialogBuildersFactory {

    /**
     *
     * @param dialogBuilderTypes - tells us what type of dialog builder we want from the method
     * @param context - app activity context
     * @param onClickListenerPositive - onClickListener for the positive button
     * @param onClickListenerNegative - onClickListener for the negative button
     * @param onDismissListener - not used by any of the dialogs
     * @return AlertDialog.Builder - returns a new instance of dialogBuilder, null if no dialog builder has been selected
     */

    public static AlertDialog.Builder getDialogBuilder(DialogBuilderTypes dialogBuilderTypes,
                                                Context context,
                                                DialogInterface.OnClickListener onClickListenerPositive,
                                                DialogInterface.OnClickListener onClickListenerNegative,
                                                DialogInterface.OnClickListener onDismissListener)
    {
        // Stays null for NO_SEARCH_RESULTS, MY_GROUP_SELECTED, ADD_PERSON_TO_GROUP, DELETE_GROUP
        // and LEAVE_GROUP, so callers must check it before use.
        AlertDialog.Builder builder = null;
        // Passing a null dialogBuilderTypes throws NullPointerException here, because switching on
        // a null enum does.
        switch (dialogBuilderTypes)
        {
            case VERSION_NUMBER:
                // Takes no listeners; its OK button only dismisses.
                builder = new DialogBuilderVersionNumber(context);
                break;
            case REMOVE_CONNECTIOIN:
                // onClickListenerNegative and onDismissListener are ignored here and for the other
                // single-listener types, whose cancel buttons only dismiss.
                builder = new DialogBuilderRemoveConnection(context,onClickListenerPositive);
                break;
            case DELETE_PERSONAL_GOAL:
                builder = new DialogBuilderDeletePersonalGoal(context,onClickListenerPositive);
                break;
            case LOG_OUT:
                builder = new DialogBuilderLogOut(context,onClickListenerPositive);
                break;
            case LEAVE_APP:
                builder = new DialogBuilderLeaveApp(context,onClickListenerPositive);
                break;
            case REMOVE_PERSON_FROM_GROUP:
                // Only this type, ACCEPT_CONNECTION_REQUST and ADD_IMAGE pass
                // onClickListenerNegative on. No case reads onDismissListener.
                builder = new DialogBuilderRemovePersonFromGroup(context, onClickListenerPositive, onClickListenerNegative);
                break;
            case SEND_CONNECTION_REQUEST:
                builder = new DialogBuidlerSendConnectionRequest(context, onClickListenerPositive);
                break;
            case ACCEPT_CONNECTION_REQUST:
                builder = new DialogBuilderAcceptConnectionRequest(context, onClickListenerPositive, onClickListenerNegative);
                break;
            case ADD_IMAGE:
                builder = new DialogBuilderAddImage(context, onClickListenerPositive, onClickListenerNegative);
                break;


        }
        return builder;
    }
}
