/*
 * Abstract RecyclerView adapter for rows of items that each have a name and a score. It keeps two
 * lists: allListItems, built from whatever list was last set, and currentListItems, the rows
 * actually shown. setCurrentListItems replaces both lists, selectStartingWithAString rebuilds the
 * shown list from the full one, and the sort methods reorder both; each of these then redraws
 * every row. Rows are always inflated from one layout into the shared ViewHolder, while binding is
 * left to subclasses, which can use higlightSearch and ImageLoadHandler as helpers.
 */
package com.melsario.myzoneble.RecyclerAdapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.observable.INamable;
import com.example.observable.IScorable;
import com.melsario.myzoneble.Globals.ImageManager;
import com.melsario.myzoneble.Interfaces.IButtonClickReceiver;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Utils.CollectionsUtil;
import com.melsario.myzoneble.Utils.SocialConnectionsUtil;

import java.util.ArrayList;

/**
 * T must implement both INamable and IScorable, because both lists are passed to the name and
 * score helpers in SocialConnectionsUtil.
 */
public abstract class SocialAdapter<T extends INamable & IScorable> extends RecyclerView.Adapter<SocialAdapter.ViewHolder> {

    /**
     * Set in onCreateViewHolder from the parent view, so it stays null until the first row is
     * created.
     */
    protected RecyclerView recyclerView;
    protected Context context;
    protected OnProfileClickedListener onProfileClickedListener;
    protected IButtonClickReceiver receiver;
    /**
     * Holds the last text given to selectStartingWithAString, stored exactly as passed, so it may
     * be null.
     */
    protected String selectionString = "";
    private int higlightColor = Color.BLUE;
    /**
     * getItem and getItemCount read only currentListItems, so adapter positions always index the
     * filtered list, never the full one.
     */
    public ArrayList<T> allListItems;
    public ArrayList<T> currentListItems;

    /**
     * After a filter, position 0 is the first matching item, not the first item of allListItems.
     */
    public T  getItem(int position){
        return  currentListItems.get(position);
    }

    /**
     * Because this goes through setCurrentListItems, allListItems is rebuilt from the empty list
     * too, so a later filter also finds nothing.
     */
    public void clearList(){
        setCurrentListItems(new ArrayList<>());
    }

    /**
     * Only stored and exposed here; any use of the flag is up to subclasses.
     */
    boolean pullImageFromInternet = false;

    /**
     * Called for every bind from the final onBindViewHolder; subclasses fill the ViewHolder's
     * views here.
     */
    protected abstract void onConcreteBindViewHolder(final ViewHolder holder, final int position);


    public SocialAdapter(Context context, IButtonClickReceiver receiver ,ArrayList<T> currentListItems) {
        this.context = context;
        this.receiver = receiver;
        // Going through setCurrentListItems means a null list becomes an empty one and
        // allListItems is set up before the first bind.
        setCurrentListItems(currentListItems);
    }

    public void selectStartingWithAString( String selectionString){
        this.selectionString = selectionString;

        // Only the local parameter is replaced with an empty string; the field assigned above
        // keeps the value passed in.
        if(selectionString == null){
            selectionString = "";
        }

        // Filtering always starts from allListItems, so shortening the search text brings back
        // items that an earlier, longer text hid.
        currentListItems = SocialConnectionsUtil.selectStirngsContainingString(allListItems,selectionString);

        // Falls back to an empty list if the helper returns null, so getItem and getItemCount
        // never see null.
        if(currentListItems == null){
            currentListItems = new ArrayList<T>();
        }


        notifyDataSetChanged();
    }

    public void setCurrentListItems(ArrayList<T> currentListItems) {
        if(currentListItems == null){
            currentListItems = new ArrayList<>();
        }

        // allListItems comes from CollectionsUtil.copyArrayList, while the caller's list object
        // itself becomes currentListItems.
        allListItems = CollectionsUtil.copyArrayList(currentListItems);

        this.currentListItems = currentListItems;

        Log.d("fist", "items: " + this.currentListItems.size());

        notifyDataSetChanged();
    }

    /**
     * Both lists are sorted so that a later filter, which reads allListItems, starts from a list
     * in the same order as the one on screen.
     */
    public void sortByScore(){
        currentListItems = SocialConnectionsUtil.sortConnectionsByScore(currentListItems);
        allListItems = SocialConnectionsUtil.sortConnectionsByScore(allListItems);
        notifyDataSetChanged();
    }
    public void sortByName(){
        currentListItems = SocialConnectionsUtil.sortConnectionsByName(currentListItems);
        allListItems = SocialConnectionsUtil.sortConnectionsByName(allListItems);
        notifyDataSetChanged();
    }


    /**
     * Looks up every child view once, when the row view is created; any id missing from the
     * inflated layout leaves its field null, as findViewById returns null.
     */
    public  static class ViewHolder extends RecyclerView.ViewHolder {
        private View messageButton;
        private  View imageFrame;
        private TextView nameHolder,timeLocalHolder,commentHolder,facilityHolder,mepsHolder;
        private ImageView imageView, groupMember;
        private CardView card;
        private FrameLayout disabledLayout;

        public ViewHolder(View itemView) {

            super(itemView);

            this.messageButton =  itemView.findViewById(R.id.messageButton);
            this.facilityHolder = (TextView) itemView.findViewById(R.id.facilityHolder);
            this.imageFrame = (View) itemView.findViewById(R.id.imageFrame);
            this.card = (CardView) itemView.findViewById(R.id.card);
            this.commentHolder = (TextView ) itemView.findViewById(R.id.commentsHolder);
            this.groupMember = ( ImageView) itemView.findViewById(R.id.groupMember);
            this.imageView = (ImageView) itemView.findViewById(R.id.imageView5);
            this.nameHolder = (TextView) itemView.findViewById(R.id.nameHolder);
            this.mepsHolder = (TextView ) itemView.findViewById(R.id.mepsHolder);
            this.timeLocalHolder = (TextView) itemView.findViewById(R.id.timeLocalHolder);
            this.disabledLayout = (FrameLayout) itemView.findViewById(R.id.layoutDisabled);
        }

        public View getMessageButton() {
            return messageButton;
        }

        public TextView getFacilityHolder() {
            return facilityHolder;
        }

        public View getImageFrame() {
            return imageFrame;
        }

        public TextView getTimeLocalHolder() {
            return timeLocalHolder;
        }

        public TextView getCommentHolder() {
            return commentHolder;
        }

        public ImageView getGroupMember() {
            return groupMember;
        }

        public ImageView getImageView() {
            return imageView;
        }

        public TextView getNameHolder() {
            return nameHolder;
        }


        public CardView getCard() {
            return card;
        }

        public TextView getMepsHolder() {
            return mepsHolder;
        }

        public FrameLayout getDisabledLayout() {
            return disabledLayout;
        }


    }

    public interface OnProfileClickedListener{
        public void onProfileClicked(int position, int friendId);
    }
    /**
     * Image callback tied to one ImageView; it puts any delivered bitmap on that view and does not
     * read urlString.
     */
    protected class ImageLoadHandler implements ImageManager.ImageCallback {
        private ImageView imageHolder;
        public ImageLoadHandler(ImageView imageHolder) {
            this.imageHolder = imageHolder;
        }
        @Override
        public void handleImage(Bitmap bitmap, String urlString) {
            this.imageHolder.setImageBitmap(bitmap);
        }
    }

    @Override
    public SocialAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is cast to RecyclerView and stored; each call overwrites the field.
        recyclerView = (RecyclerView) parent;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to itself.
        View view = inflater.inflate(R.layout.social_connection_row_selectable, parent, false);
        return new SocialAdapter.ViewHolder(view);
    }

    /**
     * Final, so subclasses can change binding only through onConcreteBindViewHolder.
     */
    @Override
    public final void onBindViewHolder(SocialAdapter.ViewHolder holder, int position)
    {


        onConcreteBindViewHolder (holder, position);
    }

    public boolean isPullImageFromInternet() {
        return pullImageFromInternet;
    }

    public void setPullImageFromInternet(boolean pullImageFromInternet) {
        this.pullImageFromInternet = pullImageFromInternet;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null, so the RecyclerView shows no rows.
        if(currentListItems != null){
            return currentListItems.size();
        }else{
            return 0 ;
        }

    }


    /**
     * Searches case-insensitively for the first match only and marks it with the highlight colour
     * and bold. For example, "Anna Smith" with "sm" lowercases to "anna smith" and finds index 5,
     * so the spans cover 5 to 7, which is "Sm".
     */
    protected SpannableString higlightSearch( SpannableString sstr, String str){
        Log.d("sstr", sstr.toString() );
        int start = sstr.toString().toLowerCase().indexOf(str.toLowerCase());

        if (start >= 0) { // index of -1 will mean there is no match
            sstr.setSpan(new ForegroundColorSpan(higlightColor), start, start + str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sstr.setSpan(new StyleSpan(Typeface.BOLD), start, start + str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return sstr;
    }

    /**
     * Affects only spans created by later higlightSearch calls; text already highlighted keeps its
     * old colour.
     */
    public void setHiglightColor(int higlightColor) {
        this.higlightColor = higlightColor;

    }
}
