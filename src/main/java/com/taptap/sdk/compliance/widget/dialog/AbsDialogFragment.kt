package com.taptap.sdk.compliance.widget.dialog

import android.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Base of the compliance dialogs: inflates getLayoutResId(), hands the arguments to
 * handleArgumentsData() and then the inflated view to initView().
 */
internal abstract class AbsDialogFragment : DialogFragment() {

    protected abstract fun getLayoutResId(): Int

    protected abstract fun initView(view: View?)

    protected abstract fun handleArgumentsData(bundle: Bundle)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(getLayoutResId(), container, false)
        arguments?.let { handleArgumentsData(it) }
        initView(view)
        return view
    }
}
