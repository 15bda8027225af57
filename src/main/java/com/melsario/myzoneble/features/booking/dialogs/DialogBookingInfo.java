/*
 * Dialog that shows a class: the decoded class name, a header with room and spot, info text,
 * clickable links, an optional Vimeo preview and a spot grid. A static factory stores the booking
 * fields on the fragment. init injects the remote view model and builds every view from the
 * display model. A link containing zoom.us becomes a join button. It switches the main activity to
 * the effort screen only when the class has a live board id, a cancel-type entry and an active
 * LiveClass.
 */
package com.melsario.myzoneble.features.booking.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.DialogFragments.BaseDialogFragment;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Utils.FontUtils;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryType;
import com.melsario.myzoneble.features.booking.adapters.spots_adapter.SpotData;
import com.melsario.myzoneble.features.booking.adapters.spots_adapter.SpotType;
import com.melsario.myzoneble.features.booking.adapters.spots_adapter.SpotsAdapter;
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel;
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel;
import com.melsario.myzoneble.features.live_board.data.LiveClass;
import com.melsario.myzoneble.features.vimeo_integration.VimeoPreviewView;

import java.net.URLDecoder;
import java.util.Date;

import javax.inject.Inject;

public class DialogBookingInfo extends BaseDialogFragment {


    private SelectedClassDisplayModel displayModel;
    private BookingEntryType entryType;
    /**
     * A negative value means the class has no remote live board information.
     */
    private int liveBoardId;
    /**
     * Seconds since the epoch; it is multiplied by 1000 before use as milliseconds.
     */
    private long timestampUTC;
    private String classGUID;
    private String className;
    /**
     * Minutes, converted to milliseconds when the LiveClass is built.
     */
    private int durationMins;

    @Inject
    IMZRemoteViewModel mzRemoteViewModel;
    /**
     * labelInt is stored as the duration in minutes. All values live in plain fields on the new
     * fragment instance.
     */
    public static DialogBookingInfo getDialogFragment(BookingEntryType entryType, int liveBoardId, long timestampUTC,
                                                      String clsGuid, String className, int labelInt, SelectedClassDisplayModel displayModel){
        DialogBookingInfo fragment = new DialogBookingInfo();
        fragment.displayModel=displayModel;
        fragment.entryType = entryType;
        fragment.liveBoardId = liveBoardId;
        fragment.timestampUTC = timestampUTC;
        fragment.durationMins = labelInt;
        fragment.classGUID = clsGuid;
        fragment.className = className;
        fragment.durationMins = labelInt;
        return  fragment;
    }
    @Override
    protected void init() {
        // Injection has to happen before anything reads mzRemoteViewModel.
        MZApplication.getMZApplication().getLiveBoardComponent().inject(this);

        RecyclerView spotsHolder = (RecyclerView) view.findViewById(R.id.spotsHolder);
        // Default grid of 4 columns that never scrolls on its own. It is replaced when the display
        // model has a room list.
        spotsHolder.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A coach id is only passed on when it is non-empty; otherwise the adapter gets null and
        // loads no image.
        String coachUsrGuid = null;
        if (displayModel!=null && displayModel.getCoachGuid()!=null && displayModel.getCoachGuid().length()>0){
            coachUsrGuid = displayModel.getCoachGuid();
        }
        SpotsAdapter adapter = new SpotsAdapter(getActivity(),spot->onClick(spot),coachUsrGuid);
        spotsHolder.setAdapter(adapter);

        ImageView coachImage = (ImageView) view.findViewById(R.id.coachProfileImage);

        View okBtn =  view.findViewById(R.id.okButton);
        okBtn.setOnClickListener((v)->dismiss());

        Button btnOk =view.findViewById(R.id.okButton);
        TextView txt =view.findViewById(R.id.line1);
        TextView header = view.findViewById(R.id.header);
        TextView header1 = view.findViewById(R.id.header1);

        View gridHolder = view.findViewById(R.id.gridHolder);
        String headerInfo  = "";
        LinearLayout linksContainer = view.findViewById(R.id.linksContainer);
        TextView linksHeader = view.findViewById(R.id.linksHeader);
        VimeoPreviewView videoView = view.findViewById(R.id.videoView);

        // Starts the link container empty before any links are added.
        linksContainer.removeAllViews();
        if (displayModel!=null){
            // getLinks is used without a null check, so the display model must supply a list.
            if (displayModel.getLinks().isEmpty()){
                linksHeader.setVisibility(View.GONE);
                linksContainer.setVisibility(View.GONE);
            }else{
                linksHeader.setVisibility(View.VISIBLE);
                linksContainer.setVisibility(View.VISIBLE);

                for (String lnk : displayModel.getLinks()){
                    linksContainer.addView(getLinkView(lnk));
                }
            }

            if (displayModel.getVimeoUrl()!=null){
                videoView.setVisibility(View.VISIBLE);
                videoView.startForUrl(displayModel.getVimeoUrl());
            }else{
                videoView.setVisibility(View.GONE);
            }


            if (displayModel.getRoomName()!=null){
                // The name, room and info values are URL-decoded, which turns %xx escapes and '+'
                // into their characters.
                headerInfo+= URLDecoder.decode(displayModel.getRoomName());
            }
            if (displayModel.getClasName()!=null){
                header.setText(URLDecoder.decode(displayModel.getClasName()));
            }
            if (displayModel.getInfo()!=null){
                txt.setText(URLDecoder.decode( displayModel.getInfo()));
            }

            // The grid is shown only for a non-empty room list, with its column count taken from
            // getSpotsGridSize.
            if (displayModel.getRoomList()!=null && displayModel.getRoomList().size()!=0){
                gridHolder.setVisibility(View.VISIBLE);
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(),
                        displayModel.getSpotsGridSize(), GridLayoutManager.VERTICAL, false);
                spotsHolder.setLayoutManager(layoutManager);
                adapter.setItems(displayModel.getRoomList());

                // Finds the label of the first YOURS spot; null slots are skipped. For example, if
                // spot 7 is YOURS, the header becomes the room name plus the spot label text and
                // 7. With no YOURS spot, or a label of 0, the header stays the room name alone.
                int yourSpot = -1;
                for(SpotData data:displayModel.getRoomList()){
                    if (data!=null){
                        if(data.getType() == SpotType.YOURS) {
                            yourSpot = data.getLabel();
                            break;
                        }
                    }
                }
                if (yourSpot>0){
                    headerInfo += " "+getActivity().getString(R.string.spot_label)+" "+yourSpot ;
                }
            }else {
                gridHolder.setVisibility(View.GONE);
            }
            // header1 is only set when a display model exists; otherwise it keeps its layout text.
            header1.setText(headerInfo);

        }
        // Fonts are applied whether or not a display model exists.
        FontUtils.applyBoldFont(header,btnOk);
        FontUtils.applyLightFont(txt);
    }

    /**
     * Returns null when the fragment has no context. Detecting zoom.us is a plain substring check
     * on the link, and such links show the join_class_now text instead of the raw URL.
     */
    private TextView getLinkView(String link){
        if (getContext()==null){
            return null;
        }
        boolean zoomUs =false;
        if (link.contains("zoom.us")) {
            zoomUs = true;
        }

        TextView linkView = new TextView(getContext());
        if (zoomUs){
            linkView.setText(R.string.join_class_now);
        }else{
            linkView.setText(link);
        }
        linkView.setTextColor(getContext().getResources().getColor(R.color.lightBlue));
        linkView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // zoomUs is reassigned above, so the lambda needs this final copy.
        final boolean zoomUsNav = zoomUs;
        linkView.setOnClickListener(v -> {
            if (zoomUsNav){
                navigateToZoomClass();
                dismiss();

            }else {
                // Other links open through ACTION_VIEW from the application context. That context
                // is not an activity, so the intent needs FLAG_ACTIVITY_NEW_TASK.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(link));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (MZApplication.getContext() != null) {
                    dismiss();
                    MZApplication.getContext().startActivity(i);
                }
            }

        });
        return linkView;
    }

    /**
     * The guards run in order: live board id, then booking entry type, then whether the class is
     * active. Each failed guard shows a toast and stops.
     */
    private void navigateToZoomClass() {

        if (liveBoardId < 0) {
            // means that the info is not present
            Toast.makeText(getContext(), R.string.not_mzremote, Toast.LENGTH_LONG).show();
            return;
        }

        // check if we have some booking.

        if (!(entryType == BookingEntryType.MY_CLASS_CANCEL || entryType == BookingEntryType.TIMETABLE_CANCEL)) {
            Toast.makeText(getContext(), R.string.you_need_to_book_class, Toast.LENGTH_LONG).show();
            return;
        }

        // Seconds become milliseconds; for example, 1000 s gives 1,000,000 ms.
        Date classStart = new Date(timestampUTC*1000);
        StringBuilder builder = new StringBuilder();
        // Joins the links with commas. For example, links a and b give "a,b" once the trailing
        // comma is removed, and an empty list gives an empty string. displayModel must be non-null
        // here.
        for(String url: displayModel.getLinks()){
            builder.append(url).append(",");
        }
        if (builder.length()>0){
            builder.deleteCharAt(builder.length()-1);
        }

        String vimeoUrl = displayModel.getVimeoUrl();

        // The duration becomes milliseconds; for example, 45 minutes gives 45*60*1000 = 2,700,000.
        // The 1000L makes the final product a long.
        LiveClass liveClass = (new LiveClass(liveBoardId, TokenHolder.getInstance().getToken(),
                classGUID,className,durationMins*60 * 1000L, classStart.getTime() , builder.toString(),vimeoUrl));

        if (!liveClass.isActive()){
            Toast.makeText(getContext(), R.string.class_not_started_yet,Toast.LENGTH_LONG).show();
            return;
        }
        // Navigation only happens when the host is MainActivity. The video-integration flag is set
        // first, so it is already in place when the effort screen opens.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mzRemoteViewModel.setShowVideoIntegrationInEffort(true);
            mainActivity.navigate(R.id.action_global_menu_fragmentEffort);
        }
    }

    private void onClick(SpotData spotData){

    }

    /**
     * The preview is found again through the fragment's view, so that view must exist when the
     * fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        VimeoPreviewView videoView = view.findViewById(R.id.videoView);
        videoView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        VimeoPreviewView videoView = view.findViewById(R.id.videoView);
        videoView.onResume();
    }

    @Override
    protected int createLayout() {
        return R.layout.dialog_fragment_facility_info;
    }
}
