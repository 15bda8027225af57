/*
 * Shows a list of the user's workout moves that a group conversation photo can be attached to, and
 * reports the chosen move's GUID to the caller. getDialogFragment stores the move list and a weak
 * reference to the callback on a new instance. onCreateView inflates the layout, and init filters
 * the list in place down to MOVE-type entries, sets the title and hands the list to
 * AttachGroupPhotoDialogAdapter with this dialog as the adapter's callback. A tapped row calls
 * back into onMoveSelectd, which forwards the GUID and closes the dialog.
 */
package com.melsario.myzoneble.DialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.MoveType;
import com.melsario.myzoneble.ViewModels.Moves.Move;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AttachGroupConversationPhotoDialog extends DialogFragment implements AttachGroupPhotoDialogAdapter.AttachMoveCallback {
    private View view;
    /**
     * Held weakly, so the dialog does not keep the caller alive; if the caller has been collected,
     * selections are ignored and the dialog stays open.
     */
    private WeakReference<AttachGroupConversationDialogCallback> callbackWR;
    private ArrayList<Move> movesList;

    public AttachGroupConversationPhotoDialog() {
    }

    /**
     * The list and callback are set directly on fields rather than through fragment arguments, so
     * an instance re-created by the framework has neither and closes itself in init.
     */
    public static DialogFragment getDialogFragment(ArrayList<Move> movesList, AttachGroupConversationDialogCallback attachGroupConversationDialogCallback) {
        AttachGroupConversationPhotoDialog attachGroupConversationPhotoDialog = new AttachGroupConversationPhotoDialog();
        attachGroupConversationPhotoDialog.callbackWR = new WeakReference<>(attachGroupConversationDialogCallback);
        attachGroupConversationPhotoDialog.movesList = movesList;
        return attachGroupConversationPhotoDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_fragment_group_conversation_attach_photo, container, false);
        init();
        return view;
    }

    private void init() {
        // A null list, as on a re-created instance, closes the dialog before the view is filled.
        if(movesList == null) {
            dismiss();
            return;
        }
        RecyclerView recyclerView = view.findViewById(R.id.movesList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Walks backwards so that removing index i does not shift entries still to be checked. For
        // example, with three entries where only index 1 is not MOVE, removing it leaves index 0
        // in place for the next step. An entry whose type lookup throws is logged and kept. The
        // caller's own list object is changed.
        for(int i=movesList.size()-1; i>=0; i--){
             try{
                 MoveType type = MoveType.getTypeByName(movesList.get(i).getFeedType());
                 if(type!=MoveType.MOVE)
                     movesList.remove(i);
             }catch (Exception ex){
                 ex.printStackTrace();
             }
         }

        // The title is chosen from the filtered count, so a list with no MOVE entries shows the
        // no-workout message over an empty list.
        if(movesList.size() == 0)
            ((TextView)view.findViewById(R.id.titleHolder)).setText(getString(R.string.it_looks_that_you_dont_have_any_workout));
        else
            ((TextView)view.findViewById(R.id.titleHolder)).setText(getString(R.string.which_workout_would_you_like_to_attach_this_photo_to));

        // The adapter constructor runs the same filter on this already filtered list.
        AttachGroupPhotoDialogAdapter adapter = new AttachGroupPhotoDialogAdapter(getActivity(), movesList, this);
        view.findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onMoveSelectd(String moveGUID) {
        // The dialog is dismissed only after a reachable callback has been told of the selection.
        if(callbackWR!=null && callbackWR.get()!=null) {
            callbackWR.get().onAttachMoveSelected(moveGUID);
            dismiss();
        }
    }


    public interface AttachGroupConversationDialogCallback{
        void onAttachMoveSelected(String moveGuid);
    }
}
