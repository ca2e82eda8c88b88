/*
 * Shows a 3-D Secure card check in a WebView and sends the user to a success or error screen based
 * on the URLs the page redirects to. onViewCreated gets the activity-scoped PaymentViewModel,
 * posts the challenge form and installs the client. The client's page-start callback looks for a
 * result marker in each URL. On success it stores the payment reference in the shared view model
 * before navigating. The client uses the lateinit viewModel, so onViewCreated must set it before
 * any page loads. With no 3-D Secure data, the screen simply pops off the back stack.
 */
package com.ss.halykepay.ui.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import res.LayoutIds
import res.StringIds
import res.ViewIds
import app.pay.wallet.ErrorCodeMapper
import payment.PaymentViewModel
import java.net.URLEncoder

internal class Process3DSecureFragment() : Fragment() {
    private lateinit var viewModel: PaymentViewModel
    /**
     * Set once a result URL is seen; after that, shouldOverrideUrlLoading stops loading any more
     * pages while navigation is pending.
     */
    private var resultReceived = false

    @Keep
    private val webViewClient = object : WebViewClient() {
        // Returning true always keeps the default handling out, so every allowed redirect is
        // loaded in this same WebView; a null url is loaded as an empty string.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (!resultReceived) {
                view?.loadUrl(url ?: "")
            }
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The progress bar is shown at each page start and hidden again in onPageFinished.
            this@Process3DSecureFragment.view?.findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = View.VISIBLE
            val uri = Uri.parse(url)
            // This is a plain substring test anywhere in the URL, so "...?result=ok&reference=77"
            // stores reference "77".
            if (url?.contains("result=ok") == true) {
                resultReceived = true
                val reference = uri.getQueryParameter("reference")
                if (reference != null) {
                    viewModel.setPaymentReference(reference)
                }
                // Navigation waits until the fragment's lifecycle is at least CREATED instead of
                // running straight from the WebView callback.
                lifecycleScope.launchWhenCreated {
                    findNavController().navigate(ViewIds.paymentSuccessFragment)
                }
            } else if (url?.contains("result=error") == true) {
                resultReceived = true
                // A missing or non-numeric code falls back to -1, so "errorCode=abc" is mapped as
                // -1.
                val errorCode = uri.getQueryParameter("errorCode")?.toIntOrNull() ?: -1
                lifecycleScope.launchWhenCreated {
                    findNavController().navigate(
                        ViewIds.paymentErrorFragment,
                        bundleOf(
                            "error_title" to getString(StringIds.errorTitle),
                            "error_description" to getString(
                                ErrorCodeMapper.getErrorMessageResId(errorCode)
                            ),
                            "back_btn_name" to getString(StringIds.backButton)
                        )
                    )
                }
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            this@Process3DSecureFragment.view?.findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(LayoutIds.fragmentProcess3dSecure, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<WebView>(ViewIds.webView).also {
            it.settings.javaScriptEnabled = true
            it.settings.loadWithOverviewMode = true
            it.settings.useWideViewPort = true
            it.settings.builtInZoomControls = true
            // The client is installed before postUrl, so the first redirect after the form post
            // already passes through it.
            it.webViewClient = webViewClient
        }
        activity?.also { activity ->
            viewModel = ViewModelProvider(activity)[PaymentViewModel::class.java]
            viewModel.paymentResult.value?.peekContent()?.data?.secure3D?.also {
                val vm = viewModel
                val mD = it.MD
                val paReq = it.paReq
                val termUrl =
                    "https://api.example/payments/cards/confirmPayment?Access=${vm.token}"
                // Builds a form-urlencoded body of MD, PaReq and TermUrl, with each value UTF-8
                // encoded; TermUrl carries the view model's token.
                val postData =
                    "MD=${URLEncoder.encode(mD, encodingName)}&PaReq=${
                        URLEncoder.encode(
                            paReq,
                            encodingName
                        )
                    }&TermUrl=${URLEncoder.encode(termUrl, encodingName)}"
                activity.findViewById<WebView>(ViewIds.webView).postUrl(it.action, postData.toByteArray())
                // Returning here skips the popBackStack below, which only runs when there is no
                // activity or no 3-D Secure data.
                return
            }
        }
        // No 3-D Secure data to submit: leave this screen
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * URLEncoder.encode takes the charset by name, so the UTF-8 name is kept as a string.
         */
        private val encodingName = Charsets.UTF_8.name()
    }
}
