/*
 * Activity that gets its view model from Koin, built with the activity itself as the parameter,
 * and declares an optional property key read from its launch extras. The init block sets up lazy
 * intent values and a series of i1_2 calls before the screen is created.
 */
package com.fenlelia.fotocasa.contact.presentation.activity

import a0.i1_2
import android.os.Bundle
import base.BaseActivity
import com.zalsafen.fotocasa.property.ui.model.PropertyKeyPresentationModel
import loginaftercontact.LoginAfterContactViewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class LoginAfterContactActivity : BaseActivity() {

    private val viewModel: LoginAfterContactViewModel by inject { parametersOf(this) }

    /**
     * Reads the extra stored under this key; the declared default is null, which is why the type
     * is nullable.
     */
    private val propertyKeyPresentationModel: PropertyKeyPresentationModel? by OptionalBundleSnapshotProperty("EXTRA_SUGGESTED_PROPERTY_PROPERTY_KEY", defaultValue = null)

    init {
        // Values set up together with the screen; none of them is read afterwards.
        lazy { intent.extras }
        lazy { intent.action }
        lazy { intent.data }
        i1_2.d(false)
        i1_2.d(false)
        i1_2.d(false)
        i1_2.d("")
        lazy { intent.type }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        throw NullPointerException()
    }
}
