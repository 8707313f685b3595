/*
 * The login dialogs' names for the views of the app bindings they share (dialog_login,
 * dialog_verification_login, dialog_password, dialog_register): each name points at the field
 * that holds the same binding slot.
 */
package com.cyverio.dfen.dialog.login

import android.widget.EditText
import android.widget.TextView
import app.ui.binding2.DialogLoginBinding
import app.ui.binding2.DialogRegisterBinding
import app.ui.binding2.PasswordDialogBinding
import app.ui.binding2.VerificationLoginBinding

/**
 * Each extension returns exactly the field on its right, so code reading agreement on a
 * DialogLoginBinding gets titleView.
 */
internal val DialogLoginBinding.agreement: TextView get() = titleView
internal val DialogLoginBinding.forget: TextView get() = forgotView
/**
 * login reads registerView and register reads loginButton; callers act on those fields.
 */
internal val DialogLoginBinding.login: TextView get() = registerView
internal val DialogLoginBinding.register: TextView get() = loginButton
internal val DialogLoginBinding.verificationLogin: TextView get() = agreementView
internal val DialogLoginBinding.phone: EditText get() = phoneInput
internal val DialogLoginBinding.password: EditText get() = passwordInput

/**
 * On VerificationLoginBinding, phone is accountInput, verification is passwordInput and login is
 * hintView.
 */
internal val VerificationLoginBinding.phone: EditText get() = accountInput
internal val VerificationLoginBinding.verification: EditText get() = passwordInput
internal val VerificationLoginBinding.login: TextView get() = hintView

/**
 * On PasswordDialogBinding, phone reads passwordInput, verification reads confirmPasswordInput and
 * password reads codeInput.
 */
internal val PasswordDialogBinding.phone: EditText get() = passwordInput
internal val PasswordDialogBinding.verification: EditText get() = confirmPasswordInput
internal val PasswordDialogBinding.password: EditText get() = codeInput
internal val PasswordDialogBinding.confirm: TextView get() = hintView
internal val PasswordDialogBinding.verifyCode: TextView get() = sendCodeView

/**
 * On DialogRegisterBinding, invitationCode reads phoneInput and phone reads passwordInput.
 */
internal val DialogRegisterBinding.invitationCode: EditText get() = phoneInput
internal val DialogRegisterBinding.phone: EditText get() = passwordInput
internal val DialogRegisterBinding.verification: EditText get() = confirmInput
internal val DialogRegisterBinding.next: TextView get() = sendCodeView
internal val DialogRegisterBinding.verifyCode: TextView get() = verifyCodeView

/**
 * Each setter only writes its argument into the dialog's property of the same name, so those
 * properties must be writable from this module.
 */
internal fun FirstPasswordDialog.setPhoneNum(phoneNum: String) { this.phoneNum = phoneNum }
internal fun FirstPasswordDialog.setInviteeCode(inviteeCode: String) { this.inviteeCode = inviteeCode }
internal fun FirstPasswordDialog.setVerifyCode(verifyCode: String) { this.verifyCode = verifyCode }
/**
 * The callback is stored here, not invoked.
 */
internal fun FirstPasswordDialog.setRegisterSuccess(registerSuccess: () -> Unit) { this.registerSuccess = registerSuccess }
