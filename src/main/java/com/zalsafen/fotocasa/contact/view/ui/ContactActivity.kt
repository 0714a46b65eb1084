package com.zalsafen.fotocasa.contact.view.ui

import android.os.Bundle
import android.widget.Toast
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.daltatix.R
import unnamed.BaseActivity
import unnamed.ContactBinding
import unnamed.ContactLayoutProvider

/**
 * The contact form's screen (activity_contact): its toolbar and the form of the property whose id
 * the intent carries (ContactFormViewModel.AD_ID); the form's errors are shown as toasts.
 */
class ContactActivity : BaseActivity() {
    val scope by lazy(ContactLayoutProvider(this, 0))
    val binding by lazy(ContactLayoutProvider(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding as ContactBinding
        setContentView(binding.root)
        binding.toolBar.setContent { Text(stringResource(R.string.property_contact_title)) }
        binding.contactFormCompose.setContactFormListener { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        const val CLASS_ID = 0
    }
}
