package com.melsario.myzoneble.features.wooshka_barcode.view_models

import androidx.lifecycle.Observer

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallbackV2
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.live_data.AccessTokenLiveData
import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDao
import com.melsario.myzoneble.features.abcfinancial_integration.database.AccessToken
import com.melsario.myzoneble.features.abcfinancial_integration.database.MemberDetails
import com.melsario.myzoneble.features.abcfinancial_integration.database.MemberInfo
import com.melsario.myzoneble.features.abcfinancial_integration.network.ABCFinancialRetrofitService
import com.melsario.myzoneble.features.abcfinancial_integration.network.MemberDetailsResponse
import com.melsario.myzoneble.features.abcfinancial_integration.network.MemberInfoResponse
import com.melsario.myzoneble.features.wooshka_barcode.data.BarcodeFormat
import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeErrorLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.DismissLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.QrCodeLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.SelectedBarcodeFormatLiveData

/**
 * Shows the member's code from the local database. When nothing is saved, it fetches member info
 * and then member details from ABCFinancial, stores both, and renders the barcode. The observers
 * below use observeForever, so they are not tied to any screen lifecycle.
 */
class ABCFinancialBarcodeViewModel(
        private val myzoneToken: String,
        private val accessTokenLiveData: AccessTokenLiveData,
        private val dismissLiveData: DismissLiveData,
        private val barcodeLiveData: BarcodeLiveData,
        private val abcFinancialRetrofitService: ABCFinancialRetrofitService,
        private val abcFinancialDao: ABCFinancialDao,
        private val selectedBarcodeFormatLiveData: SelectedBarcodeFormatLiveData,
        private val barcodeErrorLiveData: BarcodeErrorLiveData,
        private val sharedPreferences: ISharedPreferencesApi,
        private val qrCodeLiveData: QrCodeLiveData
) : BarcodeViewModel(barcodeLiveData, qrCodeLiveData, dismissLiveData, selectedBarcodeFormatLiveData, barcodeErrorLiveData) {

    /**
     * Format used when no selection is available; it matches the module's default when no format
     * is saved.
     */
    private val assumedCodeType = BarcodeFormat.QR

    /**
     * Observers are attached before the selected format (the saved one, else QR) is posted again.
     * postValue delivers later on the main thread, so the format observer receives that value.
     */
    init {
        // Acts only while no linear barcode is shown and a token exists. A cached member renders
        // straight away without any network request.
        accessTokenLiveData.observeForever(object : Observer<AccessToken?> {
            override fun onChanged(accessToken: AccessToken?) {
                // if no barcode is shown yet
                if (barcodeLiveData.value == null
                        // and there are accessToken fetched
                        && accessToken != null) {
                    // fetch saved info about member
                    val memberDetails: MemberDetails? = abcFinancialDao.getMemberDetails(myzoneToken)
                    // if member details exist
                    if (memberDetails != null)
                    // show member code using bar code of user
                        postBarcodeLiveDataFromString(memberDetails.barcode, getZxingFormat(assumedCodeType))
                    // if member details doesn't exists
                    else
                    // ask ABCFinancial
                        fetchMemberInfo(accessToken)
                }
            }
        })

        // Each selected format is saved to preferences and rendered only once member details are
        // stored. Before that, the fetch chain renders with the current selection instead.
        selectedBarcodeFormatLiveData.observeForever(object : Observer<BarcodeFormat?> {
            override fun onChanged(barcodeFormat: BarcodeFormat?) {
                // skip empty format
                if (barcodeFormat != null) {
                    // fetch saved info about member
                    val memberDetails: MemberDetails? = abcFinancialDao.getMemberDetails(myzoneToken)
                    // if member details exist
                    if (memberDetails != null) {
                        // save BarcodeFormat used by user
                        sharedPreferences.setBarcodeFormat(barcodeFormat)
                        // show member code using bar code of user
                        postBarcodeLiveDataFromString(memberDetails.barcode, getZxingFormat(barcodeFormat))
                    }
                }

                // if BarcodeFormat was not selected yet
                // skip it
            }
        })

        // after subscriptions
        // show barcode
        selectedBarcodeFormatLiveData.postValue(selectedBarcodeFormatLiveData.value ?: assumedCodeType)
    }

    /**
     * First network step: resolves member info from the access token, stores it, then requests
     * details. A null response or an unparsable body posts an error prefixed fetchBarcode:2, so
     * observers can tell which step failed.
     */
    private fun fetchMemberInfo(accessToken: AccessToken) {
        // ask ABCFinancial details about member
        abcFinancialRetrofitService.memberInfo(accessToken.token).enqueue(RetrofitDefaultCallbackV2 { response: MemberInfoResponse? ->
            // test response is present
            if (response != null) {
                // save response as entity
                val memberInfo: MemberInfo? = MemberInfo.fromNetworkResponse(myzoneToken, response)
                // if response was success, member info should be present
                if (memberInfo != null) {
                    // save member info local database
                    abcFinancialDao.insertMemberInfo(memberInfo)
                    // fetch details of member
                    fetchMemberDetails(memberInfo)
                }
                // if member info not present, there are some logical error of service response fields
                else {
                    // show network error to user
                    barcodeErrorLiveData.postValue("fetchBarcode:2 | Member info not present in response")
                }
            }
            // if response is not present, server doesn't respond
            else {
                // show error to user
                barcodeErrorLiveData.postValue("fetchBarcode:2 | Unexpected response")
            }
        })
    }

    /**
     * Second step: loads details by club number and member id, stores them, and renders them in
     * the selected format. Failures post errors prefixed fetchBarcode:1.
     */
    private fun fetchMemberDetails(memberInfo: MemberInfo) {
        // ask details about member
        abcFinancialRetrofitService.memberDetails(memberInfo.clubNumber, memberInfo.memberId).enqueue(RetrofitDefaultCallbackV2 { response: MemberDetailsResponse? ->
            if (response != null) {
                // save details as entity
                val memberDetails: MemberDetails? = MemberDetails.fromNetworkResponse(myzoneToken, response)
                // fall back to the assumed code type when no format is selected
                var barcodeFormat: BarcodeFormat? = selectedBarcodeFormatLiveData.value
                // The value type is nullable, so the fallback guarantees getZxingFormat always
                // gets a format.
                if (barcodeFormat == null) {
                    barcodeFormat = assumedCodeType
                }
                // if response was success, member details should be present
                if (memberDetails != null) {
                    // save member details in local database
                    abcFinancialDao.insertMemberDetails(memberDetails)
                    // update barcode image to user
                    postBarcodeLiveDataFromString(memberDetails.barcode, getZxingFormat(barcodeFormat))
                }
                // if member details not present, there are some logical error of service response fields
                else {
                    // show network error to user
                    barcodeErrorLiveData.postValue("fetchBarcode:1 | Member details not present in response")
                }
            }
            // if response is not present, server doesn't respond
            else {
                // show error to user
                barcodeErrorLiveData.postValue("fetchBarcode:1 | Unexpected response")
            }
        })
    }
}
