/*
 * Shows the profile image for the user_guid argument in a large image view, in portrait only, with
 * a back button that pops the navigation stack. initialize injects dependencies, runs the base
 * setup and then draws the image. onViewCreated wires the back button. The model, view model and
 * controller are this package's classes, set through the generic types and createController.
 */
package com.melsario.myzoneble.Fragments.FragmentImagePreview;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.Navigation;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.FragmentsBackStack;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import javax.inject.Inject;

public class FragmentImagePreview extends NavigationFragmentBaseMVC<FragmentModel, FragmentViewModel, FragmentController> implements MVCListener{

	public Bitmap image;

	/**
	 * The back target is whatever type peekType reports at the top of FragmentsBackStack when this
	 * is called.
	 */
	@Override
	public FragmentType getOnBackPressedFragment() {
		return FragmentsBackStack.getInstance().peekType();
	}

	@Override
	protected FragmentController createController() {
		return new FragmentController(getActivity(), this);
	}

	@Inject
	public INavigationDataViewModel navigationDataViewModel;

	@Override
	protected void initialize(){

		// Injection runs before super.initialize(), so navigationDataViewModel is already set
		// during the base setup and the rest of this method.
		MZApplication.getMZApplication().getNavigationDataComponent().inject(this);

		super.initialize();

		// With no arguments, or with a null or empty user_guid, nothing is drawn and
		// profileImageLarge keeps its layout content.
		if(getArguments() != null){
			String userGuid = getArguments().getString("user_guid");
			if(userGuid != null && userGuid.length() > 0)
				ImageViewExtensionKt.drawProfileImageAndCache((ImageView) view.findViewById(R.id.profileImageLarge), userGuid,  true);

		}

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Back pops one entry from the nav host's controller, which is looked up through
				// the activity and not through this fragment's own view.
				Navigation.findNavController(getActivity(), R.id.fragmentNavHost)
						.popBackStack();
			}
		});
	}

	@Override
	public void updateView() {
		super.updateView();
	}

	@Override
	public boolean hasWooshkaMenu() {
		return false;
	}

	@Override
	protected int createLayout() {
		return R.layout.fragment_image_preview;
	}

	@Override
	public int createScreenOrientation() {
		return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
	}
}
