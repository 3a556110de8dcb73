/*
 * Keeps the views of an authentication form in step with an AuthViewModel's LiveData fields and
 * sends user input back through four inverse listeners. Each observed LiveData sits in a numbered
 * slot. When a slot's value changes, onFieldChange ORs that slot's bit into mDirtyFlags.
 * executeBindings then re-reads only the values whose bits are set and updates only the views that
 * depend on them. Bits 0x400 (a new view model) and 0x800 (invalidateAll) appear in every mask
 * that reads a view-model value, so either one forces a full refresh; after construction, every
 * change to mDirtyFlags happens inside synchronized(this).
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.login.widget.LoginButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welmebex.android.R
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.CheckedChangeListener
import com.welmebex.android.ui.profile.AuthViewModel

/**
 * Each view reference comes from a fixed slot of the array that mapBindings fills. The slot
 * numbers must agree with the layout's tagged views and with viewIdIndexMap, and a wrong index
 * fails with ClassCastException during construction.
 */
class AuthFormBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<out Any?>) : AuthFragmentBinding(
    component,
    view,
    bindings[2] as MaterialButtonToggleGroup,
    bindings[21] as ImageView,
    bindings[13] as MaterialButton,
    bindings[4] as MaterialButton,
    bindings[34] as LoginButton,
    bindings[6] as MaterialButton,
    bindings[3] as MaterialButton,
    bindings[5] as MaterialButton,
    bindings[35] as TextView,
    bindings[12] as MaterialCheckBox,
    bindings[11] as TextInputEditText,
    bindings[17] as Group,
    bindings[15] as Group,
    bindings[14] as Group,
    bindings[18] as Group,
    bindings[40] as Group,
    bindings[16] as FrameLayout,
    bindings[10] as TextInputLayout,
    bindings[8] as TextInputLayout,
    bindings[7] as TextView,
    bindings[32] as TextView,
    bindings[1] as TextView,
    bindings[33] as TextView) {

    companion object {

        // Binding indices of views that are looked up by id rather than by binding tag
        @JvmField
        val viewIdIndexMap = SparseIntArray().apply {
            // Id-based indices run from 19 to 40, after the tagged views in slots 0 to 18, which
            // is why mapBindings is asked for 41 slots.
            put(R.id.guideStart, 19)
            put(R.id.guideEnd, 20)
            put(R.id.btnClose, 21)
            put(R.id.ivLogo, 22)
            put(R.id.ivBackground, 23)
            put(R.id.tvSubtitle, 24)
            put(R.id.btnSignupMode, 25)
            put(R.id.btnLoginMode, 26)
            put(R.id.flowMain, 27)
            put(R.id.flowSocialLogin, 28)
            put(R.id.flowEmailAuth, 29)
            put(R.id.flowForgotPassword, 30)
            put(R.id.spaceForgotPassword, 31)
            put(R.id.tvForgetPassword, 32)
            put(R.id.tvToEmailSignup, 33)
            put(R.id.btnFacebookAuthActual, 34)
            put(R.id.btnSkip, 35)
            put(R.id.barrierWelcome, 36)
            put(R.id.fakeTab1, 37)
            put(R.id.fakeTab2, 38)
            put(R.id.progressAuth, 39)
            put(R.id.groupWelcome, 40)
        }
    }
    
    /**
     * mapBindings walks rootView once and returns the 41-entry array that the private constructor
     * casts into typed fields.
     */
    constructor(rootView: View, component: DataBindingComponent?) : this (
        component,
        rootView,
        ViewDataBinding.mapBindings(component, rootView, 41, null, viewIdIndexMap)
    )

    /**
     * The four inverse listeners differ only by the index passed with this binding, 0 to 3. They
     * are attached to the toggle group, the checkbox and the two text inputs when executeBindings
     * sees bit 0x800.
     */
    @JvmField
    val modeChangeListener = AuthInverseBindingListener(this, 0)
    @JvmField
    val checkedChangeListener = AuthInverseBindingListener(this, 1)
    @JvmField
    val emailTextWatcher = AuthInverseBindingListener(this, 2)
    @JvmField
    val passwordTextWatcher = AuthInverseBindingListener(this, 3)

    /**
     * Bits 0x1 to 0x200 stand for LiveData slots 0 to 9, 0x400 for a new view model and 0x800 for
     * a full invalidation. The starting value of -1 is replaced by 0x800 when init calls
     * invalidateAll.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * This is the one view field held here instead of in the superclass; it comes from slot 9.
     */
    @JvmField
    val passwordInput: TextInputEditText = bindings[9] as TextInputEditText

    /**
     * Clears the tag of each bound view and of the root ScrollView in slot 0, then marks the root
     * and schedules the first full bind through invalidateAll.
     */
    init {
        this.toggleGroup.setTag(null)
        this.submitButton.setTag(null)
        this.googleButton.setTag(null)
        this.facebookButton.setTag(null)
        this.emailButton.setTag(null)
        this.emailSignupButton.setTag(null)
        this.rememberCheckBox.setTag(null)
        this.emailInput.setTag(null)
        this.signupGroup.setTag(null)
        this.signupOnlyView.setTag(null)
        this.loginOnlyView.setTag(null)
        this.forgotPasswordGroup.setTag(null)
        (bindings[0] as ScrollView).setTag(null)
        this.passwordInput.setTag(null)
        this.guestLoginView.setTag(null)
        this.passwordLayout.setTag(null)
        this.emailLayout.setTag(null)
        this.termsView.setTag(null)
        this.titleView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * The view model is stored before the bit is raised, so the pass that requestRebind triggers
     * sees the new instance. Bit 0x400 then makes every section re-read its LiveData and
     * re-register its slot on the new object. notifyPropertyChanged uses the same id, 86, that
     * setVariable accepts.
     */
    override fun setViewModel(viewModel: AuthViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(86)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Copying and clearing the flags in one locked step means a LiveData change arriving
        // during this pass sets fresh bits for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val v = mDirtyFlags
            mDirtyFlags = 0L
            v
        }
        
        // Read once into a local, so the whole pass works on one view-model instance even if
        // setViewModel runs meanwhile.
        val viewModel = viewModel

        var viewVisibilityAndHidden: Boolean
        var viewShowIfThenFlag: Boolean
        var isPasswordFlagCorrect: Boolean
        var quantumStringFlag: Boolean
        var submitButtonText: String?
        var titleText: String?
        var someRandomComputedFlag7: Int
        var someStatusLiveData: String?
        var termsHiddenLiveData: LiveData<Boolean>?
        var termsHiddenValue: Boolean?
        var invertedPasswordVisibility: Boolean
        var someRandomComputedFlag9: Boolean
        var someRandomComputedFlag11: Boolean
        var checkboxCheckedFlag: Boolean
        var normalOldProjectPassword: String?
        var confirmPasswordString: String?
        var someLiveString: String?
        var passwordText: String?

        if (dirtyFlags and 0xfffL != 0L) {
            // Slot 0 follows isSubmitting. Registering again on each read keeps the slot pointed
            // at the current view model's LiveData, and a null view model leaves the slot with
            // nothing to observe.
            if (dirtyFlags and 0xc01L != 0L) {

                val guestLoginHiddenLiveData = viewModel?.isSubmitting
                updateLiveDataRegistration(0, guestLoginHiddenLiveData)

                // safeUnbox turns null into false, so a missing isSubmitting gives true here.
                // Example: isSubmitting = true gives false, and guestLoginView later gets
                // setGoneIf(true).
                viewVisibilityAndHidden = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(guestLoginHiddenLiveData?.value))
            } else {

                viewVisibilityAndHidden = false
            }

            if (dirtyFlags and 0xc12L != 0L) {

                // Slot 1 follows isSignUpLiveData. The 0x10 bit in the enclosing mask also makes a
                // hasError change recompute these flags, because the group visibilities below
                // combine both values.
                val signupModeLiveData = viewModel?.isSignUpLiveData
                updateLiveDataRegistration(1, signupModeLiveData)

                viewShowIfThenFlag = ViewDataBinding.safeUnbox(signupModeLiveData?.value)

                if (dirtyFlags and 0xc02L != 0L) {

                    dirtyFlags = if (viewShowIfThenFlag) dirtyFlags or 0x20000L or 0x80000L else dirtyFlags or 0x10000L or 0x40000L
                }
                if (dirtyFlags and 0xc12L != 0L) {

                    // Bit 0x200000 is set only when isSignUpLiveData is true. It tells the block
                    // after the main section to compute the negated hasError used for signupGroup.
                    dirtyFlags = if (viewShowIfThenFlag) dirtyFlags or 0x200000L else dirtyFlags or 0x100000L
                }

                isPasswordFlagCorrect = !viewShowIfThenFlag

                if (dirtyFlags and 0xc12L != 0L) {

                    // Bit 0x1000 is set when isPasswordFlagCorrect is false, which is when
                    // isSignUpLiveData is true. Together with 0x200000, it makes that later block
                    // re-read hasError.
                    dirtyFlags = if (isPasswordFlagCorrect) dirtyFlags or 0x2000L else dirtyFlags or 0x1000L
                }

                val signupTextFlags = dirtyFlags and 0xc02L
                // This flag is the negated isSignUpLiveData only when the 0xc02 bits are set. When
                // a hasError change alone reached this block, it stays false, and loginOnlyView is
                // written only under the same 0xc02 mask.
                quantumStringFlag = if (signupTextFlags != 0L) {

                    ViewDataBinding.safeUnbox(isPasswordFlagCorrect)
                } else {

                    false
                }

                if (signupTextFlags != 0L) {

                    // Each string is looked up through the resources of the view that shows it;
                    // the two branches choose between two pairs of string ids.
                    submitButtonText = if (viewShowIfThenFlag) submitButton.getResources().getString(R.string.create_account_btn) else submitButton.getResources().getString(R.string.login_btn)
                    titleText = if (viewShowIfThenFlag) titleView.getResources().getString(R.string.welcome_to_welmebex) else titleView.getResources().getString(R.string.welcome_back)
                } else {

                    titleText = null
                    submitButtonText = null
                }
            } else {

                titleText = null
                submitButtonText = null
                viewShowIfThenFlag = false
                isPasswordFlagCorrect = false
                quantumStringFlag = false
            }
            if (dirtyFlags and 0xc04L != 0L) {

                val hiddenFlag2 = viewModel?.selectedMode
                updateLiveDataRegistration(2, hiddenFlag2)

                // The value is a button id handed to toggleGroup.check, and a null view model or
                // value unboxes to 0.
                someRandomComputedFlag7 = ViewDataBinding.safeUnbox(hiddenFlag2?.value)
            } else {

                someRandomComputedFlag7 = 0
            }
            if (dirtyFlags and 0xc08L != 0L) {

                val emailErrorLiveData = viewModel?.emailError
                updateLiveDataRegistration(3, emailErrorLiveData)

                someStatusLiveData = emailErrorLiveData?.value
            } else {

                someStatusLiveData = null
            }
            if (dirtyFlags and 0xc10L != 0L) {

                // hasError is kept in the outer variables because the block after the main section
                // reuses the LiveData and its value when this branch ran.
                termsHiddenLiveData = viewModel?.hasError
                updateLiveDataRegistration(4, termsHiddenLiveData)

                termsHiddenValue = termsHiddenLiveData?.value
                invertedPasswordVisibility = ViewDataBinding.safeUnbox(termsHiddenValue)
                // someRandomComputedFlag11 is the negated hasError used for termsView. Example:
                // hasError = true gives false.
                someRandomComputedFlag9 = !invertedPasswordVisibility
                someRandomComputedFlag11 = ViewDataBinding.safeUnbox(someRandomComputedFlag9)
            } else {

                termsHiddenLiveData = null
                termsHiddenValue = null
                invertedPasswordVisibility = false
                someRandomComputedFlag9 = false
                someRandomComputedFlag11 = false
            }
            if (dirtyFlags and 0xc20L != 0L) {

                val hiddenFlag3 = viewModel?.checkboxChecked
                updateLiveDataRegistration(5, hiddenFlag3)

                checkboxCheckedFlag = ViewDataBinding.safeUnbox(hiddenFlag3?.value)
            } else {

                checkboxCheckedFlag = false
            }
            if (dirtyFlags and 0xc40L != 0L) {

                val boolLiveFlag8 = viewModel?.passwordError
                updateLiveDataRegistration(6, boolLiveFlag8)

                normalOldProjectPassword = boolLiveFlag8?.value
            } else {

                normalOldProjectPassword = null
            }
            val helperTextFlags = dirtyFlags and 0xc80L
            if (helperTextFlags != 0L) {

                // Slot 7 observes the same isSignUpLiveData object as slot 1 but owns bit 0x80, so
                // one change of that LiveData sets both 0x2 and 0x80.
                val hiddenInvertedFlag9 = viewModel?.isSignUpLiveData
                updateLiveDataRegistration(7, hiddenInvertedFlag9)

                val isSignupMode = ViewDataBinding.safeUnbox(hiddenInvertedFlag9?.value)

                if (helperTextFlags != 0L) {

                    dirtyFlags = if (isSignupMode) dirtyFlags or 0x8000L else dirtyFlags or 0x4000L
                }

                // When isSignUpLiveData is true, the helper text is password_length_prompt
                // formatted with 6. Otherwise it is an empty string, and null appears only when
                // this block did not run.
                confirmPasswordString = if (isSignupMode) passwordLayout.getResources().getString(R.string.password_length_prompt, 6) else ""
            } else {

                confirmPasswordString = null
            }
            if (dirtyFlags and 0xd00L != 0L) {

                // Slot 8 holds the email text; its mask 0xd00 reacts only to that LiveData, the
                // view model or a full invalidation.
                val hiddenFlag4 = viewModel?.emailLiveData
                updateLiveDataRegistration(8, hiddenFlag4)

                someLiveString = hiddenFlag4?.value
            } else {

                someLiveString = null
            }
            if (dirtyFlags and 0xe00L != 0L) {

                // Slot 9 holds the password text under mask 0xe00, independent of every other
                // field.
                val passwordLiveData = viewModel?.passwordLiveData
                updateLiveDataRegistration(9, passwordLiveData)

                passwordText = passwordLiveData?.value
            } else {

                passwordText = null
            }
        } else {

            passwordText = null
            checkboxCheckedFlag = false
            normalOldProjectPassword = null
            viewVisibilityAndHidden = false
            someRandomComputedFlag7 = 0
            someStatusLiveData = null
            titleText = null
            submitButtonText = null
            confirmPasswordString = null
            someLiveString = null
            quantumStringFlag = false
            viewShowIfThenFlag = false
            isPasswordFlagCorrect = false
            termsHiddenLiveData = null
            termsHiddenValue = null
            invertedPasswordVisibility = false
            someRandomComputedFlag9 = false
            someRandomComputedFlag11 = false
        }

        // The group visibilities below also depend on termsHidden when it was not read above
        if (dirtyFlags and 0x201000L != 0L) {

            // With a null view model, termsHiddenLiveData keeps whatever the main section left,
            // which is null in that case.
            if (viewModel != null) {
                termsHiddenLiveData = viewModel.hasError
            }
            // Registering slot 4 here keeps it observing hasError even when the 0xc10 block above
            // did not run.
            updateLiveDataRegistration(4, termsHiddenLiveData)

            // termsHiddenValue was read from the same LiveData, so with no LiveData it is null too
            // and safeUnbox yields false.
            invertedPasswordVisibility = ViewDataBinding.safeUnbox(if (termsHiddenLiveData != null) termsHiddenLiveData.value else termsHiddenValue)

            if (dirtyFlags and 0x200000L != 0L) {

                someRandomComputedFlag9 = !invertedPasswordVisibility
            }
        }

        val groupVisibilityFlags = dirtyFlags and 0xc12L
        val setVisibleGroupA: Boolean
        val setVisibleGroupB: Boolean
        if (groupVisibilityFlags != 0L) {

            // Worked cases: isSignUpLiveData true with hasError false gives A true and B false;
            // true with hasError true gives A false and B true; false gives A false and B true
            // whatever hasError is.
            setVisibleGroupA = if (viewShowIfThenFlag) someRandomComputedFlag9 else false
            setVisibleGroupB = if (isPasswordFlagCorrect) true else invertedPasswordVisibility
        } else {

            setVisibleGroupA = false
            setVisibleGroupB = false
        }
        if (dirtyFlags and 0xc04L != 0L) {

            toggleGroup.check(someRandomComputedFlag7)
        }
        // Listeners are attached only when bit 0x800 is set, which after init only invalidateAll
        // does; a setViewModel call (0x400) does not attach them again.
        if (dirtyFlags and 0x800L != 0L) {

            toggleGroup.addOnButtonCheckedListener(CheckedChangeListener(modeChangeListener))

            CompoundButtonBindingAdapter.setListeners(rememberCheckBox, null, checkedChangeListener)

            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailTextWatcher)

            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordTextWatcher)
        }
        if (dirtyFlags and 0xc20L != 0L) {

            // The five sign-in buttons are enabled only while checkboxChecked is true, and a null
            // value unboxes to false, leaving them disabled. The checkbox is set to the same
            // value, so both stay consistent.
            submitButton.setEnabled(checkboxCheckedFlag)
            googleButton.setEnabled(checkboxCheckedFlag)
            facebookButton.setEnabled(checkboxCheckedFlag)
            emailButton.setEnabled(checkboxCheckedFlag)
            emailSignupButton.setEnabled(checkboxCheckedFlag)
            CompoundButtonBindingAdapter.setChecked(rememberCheckBox, checkboxCheckedFlag)
        }
        if (dirtyFlags and 0xc02L != 0L) {

            // Example: isSignUpLiveData true gives signupOnlyView setGoneIf(false) and
            // loginOnlyView setGoneIf(true). The reverse holds when it is false.
            TextViewBindingAdapter.setText(submitButton, submitButtonText)
            signupOnlyView.setGoneIf(!viewShowIfThenFlag)
            loginOnlyView.setGoneIf(!quantumStringFlag)
            TextViewBindingAdapter.setText(titleView, titleText)
        }
        if (dirtyFlags and 0xd00L != 0L) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so text the
            // user typed and wrote back through emailTextWatcher is not set again.
            TextViewBindingAdapter.setText(emailInput, someLiveString)
        }
        if (groupVisibilityFlags != 0L) {

            signupGroup.setGoneIf(!setVisibleGroupA)
            forgotPasswordGroup.setGoneIf(!setVisibleGroupB)
        }
        if (dirtyFlags and 0xe00L != 0L) {

            TextViewBindingAdapter.setText(passwordInput, passwordText)
        }

        if (dirtyFlags and 0xc01L != 0L) {

            guestLoginView.setGoneIf(!viewVisibilityAndHidden)
        }
        if (dirtyFlags and 0xc40L != 0L) {

            // A null passwordError passed to setError clears the error shown on the layout.
            passwordLayout.setError(normalOldProjectPassword)
        }
        if (dirtyFlags and 0xc80L != 0L) {

            // An empty string still sets a helper text, while null, used only when this block did
            // not run, is never reached because the mask is the same.
            passwordLayout.setHelperText(confirmPasswordString)
        }
        if (dirtyFlags and 0xc08L != 0L) {

            // A null emailError clears the error shown on emailLayout.
            emailLayout.setError(someStatusLiveData)
        }
        if (dirtyFlags and 0xc10L != 0L) {

            // termsView gets true when hasError is false or null, and false when hasError is true.
            termsView.setGoneIf(someRandomComputedFlag11)
        }
    }

    /**
     * Returns true while any bit, including 0x800 from invalidateAll, is still waiting for
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Assigns 0x800 instead of OR-ing it in. Because 0x800 appears in every value mask, the
     * cleared bits would have been covered anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L
        }
        super.requestRebind()
    }

    /**
     * The second argument is the LiveData that changed, and the third is the field id; only 0, a
     * change of the whole value, is accepted. Each slot n sets bit 1 shl n, for example slot 3
     * sets 0x8. Returning true is what tells the base class to schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, hiddenAsInverted: Any?, parentViewByConstraintLayout: Int): Boolean {
        when (localFieldId) {
            0 -> {
                val hiddenAsInverted = hiddenAsInverted as MutableLiveData<*>
                if (parentViewByConstraintLayout != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            1 -> {
                val interfaceAsLiveData = hiddenAsInverted as MutableLiveData<*>
                if (parentViewByConstraintLayout != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
            2 -> {
                val hiddenAsInverted = hiddenAsInverted as MutableLiveData<*>
                if (parentViewByConstraintLayout != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
            3 -> {
                // Slots 3 and 6 are cast to LiveData and the rest to MutableLiveData; an object of
                // another type throws ClassCastException before any bit is set.
                val interfaceAsLiveData = hiddenAsInverted as LiveData<*>
                if (parentViewByConstraintLayout != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
            4 -> {
                val hiddenAsInverted = hiddenAsInverted as MutableLiveData<*>
                if (parentViewByConstraintLayout != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
            5 -> {
                val interfaceAsLiveData = hiddenAsInverted as MutableLiveData<*>
                if (parentViewByConstraintLayout != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
            6 -> {
                val hiddenAsInverted = hiddenAsInverted as LiveData<*>
                if (parentViewByConstraintLayout != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
            7 -> {
                val hiddenAsInverted = hiddenAsInverted as MutableLiveData<*>
                if (parentViewByConstraintLayout != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
            8 -> {
                val hiddenAsInverted = hiddenAsInverted as MutableLiveData<*>
                if (parentViewByConstraintLayout != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
            9 -> {
                val interfaceAsLiveData = hiddenAsInverted as MutableLiveData<*>
                if (parentViewByConstraintLayout != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Only id 86 is accepted and forwarded to setViewModel; any other id returns false and changes
     * nothing.
     */
    override fun setVariable(someRandomNumber: Int, someHiddenTextField: Any?): Boolean {
        when (someRandomNumber) {
            86 -> {
                setViewModel(someHiddenTextField as AuthViewModel?)
                return true
            }
            else -> {
                return false
            }
        }
    }
}
