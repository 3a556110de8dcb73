/*
 * Handles clicks for the main navigation entries with one listener class, where the item code
 * fixed at construction picks a branch in onClick. Most branches first record analytics, either as
 * an AnalyticsEventBuilder event passed to logEvent or through trackClick/trackEvent after casting
 * fragment.analytics to AnalyticsTracker, some doing both, and then navigate. Navigation goes one
 * of three ways: fragment.navigateTo with directions, navigateToPlanFeature for the plan screen,
 * or navigateIfAllowed with a plan feature tab and a MainNavLambda carrying its own code. Branches
 * read state only from the fragment: its binder, analytics and mainNavViewModel.
 */
package app.mainnav

import android.view.View
import analytics.AnalyticsEventBuilder
import androidx.navigation.ActionOnlyNavDirections
import analytics.AnalyticsTracker
import resources.AppSettings
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.appnavigation.InquiryTypes
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.calendar.CalendarList
import com.welmebex.android.ui.main.MainNavFragment
import com.welmebex.android.ui.profile.ContactUsFragment
import app.binding2.OpenAuthDialogDirections

// Shared click handler for the main navigation entries; [item] selects the entry that was clicked.
class MainNavMenuClickListener(val fragment: MainNavFragment, val item: Int) : View.OnClickListener {
        /**
         * The view argument is ignored, so one instance can serve any view. Item values 0 to 21
         * have their own branch, and any other value, including negatives, reaches the else branch
         * for the smart score entry.
         */
        override fun onClick(view: View?) {
            when (item) {
                0 -> {
                    // Without a binding there is no drawer to open, so the click returns before
                    // anything is logged. The later !! relies on this check being made in the same
                    // call.
                    if (fragment.binder == null) return
                    fragment.analytics.logEvent(
                        AnalyticsEventBuilder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.BOTTOM_MENU)
                            setElement(GaElementEnum.MENU)
                            // eventAction is assigned as a property while the other fields use
                            // setters; build() runs only after all four are set.
                            eventAction = "click"
                        }.build()
                    )
                    val binding = fragment.binder!!
                    // Scrolls the drawer content back to the top first, so the drawer opens at its
                    // start rather than where it was last left.
                    binding.contentInclude.drawerContainer.scrollTo(0, 0)
                    binding.drawerLayout.openDrawer(binding.navigationView)
                }
                // Both the analytics element and the opening tab follow isGoProPromoEnabled. True
                // gives the ultimate learn-more element with HOT_STOCKS, and false gives the pro
                // learn-more element with TOP_ANALYSTS.
                1 -> {
                    (fragment.analytics as AnalyticsTracker).trackClick(
                        GaLocationEnum.MENU,
                        if (fragment.mainNavViewModel.isGoProPromoEnabled().value) {
                            GaElementEnum.WELMEBEX_ULTIMATE_LEARNMORE
                        } else {
                            GaElementEnum.WELMEBEX_PRO_LEARNMORE
                        }
                    )
                    (fragment.analytics as AnalyticsTracker).trackEvent(
                        "side-menu",
                        "welmebex-pro-learnmore"
                    )
                    // with(fragment) supplies the fragment as receiver for navigateToPlanFeature,
                    // which gets the main nav destination id as its first argument.
                    with(fragment) {
                        navigateToPlanFeature(
                            R.id.mainNavFragment,
                            false,
                            if (fragment.mainNavViewModel.isGoProPromoEnabled().value) {
                                PlanFeatureTab.HOT_STOCKS
                            } else {
                                PlanFeatureTab.TOP_ANALYSTS
                            }
                        )
                    }
                }
                // Records the click both as a side-menu trackEvent and as a builder event before
                // the gated navigation. The cast to AnalyticsTracker throws ClassCastException if
                // fragment.analytics is another implementation, and every trackClick or trackEvent
                // call here shares this requirement.
                2 -> {
                    (fragment.analytics as AnalyticsTracker).trackEvent(
                        "side-menu",
                        "daily-insider-trading"
                    )
                    fragment.analytics.logEvent(
                        AnalyticsEventBuilder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.MENU)
                            setElement(GaElementEnum.INSIDER_TRADING)
                            eventAction = "click"
                        }.build()
                    )
                    // Access is checked against the TOP_ANALYSTS plan feature. MainNavLambda codes
                    // are numbered apart from item codes: item 2 gives 4, 3 gives 5, 4 gives 6, 19
                    // gives 7, and the else branch gives 3.
                    fragment.navigateIfAllowed(
                        PlanFeatureTab.TOP_ANALYSTS,
                        MainNavLambda(fragment, 4)
                    )
                }
                3 -> {
                    fragment.analytics.logEvent(
                        AnalyticsEventBuilder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.MENU)
                            setElement(GaElementEnum.DAILY_ANALYST_RATINGS)
                            eventAction = "click"
                        }.build()
                    )
                    (fragment.analytics as AnalyticsTracker).trackEvent(
                        "side-menu",
                        "daily-analyst-rating"
                    )
                    // Uses the same TOP_ANALYSTS gate as item 2 but lambda code 5, so the two
                    // entries differ only in the action handed over.
                    fragment.navigateIfAllowed(PlanFeatureTab.TOP_ANALYSTS, MainNavLambda(fragment, 5))
                }
                4 -> {
                    fragment.analytics.logEvent(
                        AnalyticsEventBuilder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.MENU)
                            setElement(GaElementEnum.INSIDERS_HOT_STOCKS)
                            eventAction = "click"
                        }.build()
                    )
                    (fragment.analytics as AnalyticsTracker).trackEvent(
                        "side-menu",
                        "insider-hot-stocks"
                    )
                    // This entry is gated by HOT_STOCKS rather than TOP_ANALYSTS, with lambda code
                    // 6.
                    fragment.navigateIfAllowed(
                        PlanFeatureTab.HOT_STOCKS,
                        MainNavLambda(fragment, 6)
                    )
                }
                5 -> {
                    fragment.analytics.logEvent(
                        AnalyticsEventBuilder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.MENU)
                            setElement(GaElementEnum.STOCK_SCREENER)
                            eventAction = "click"
                        }.build()
                    )
                    // The stock and ETF screeners open with ActionOnlyNavDirections, which carries
                    // no arguments, and no plan feature gates them.
                    fragment.navigateTo(
                        ActionOnlyNavDirections(R.id.action_mainNavFragment_to_stockScreenerFragment)
                    )
                }
                6 -> {
                    fragment.analytics.logEvent(
                        AnalyticsEventBuilder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.MENU)
                            setElement(GaElementEnum.ETF_SCREENER)
                            eventAction = "click"
                        }.build()
                    )
                    fragment.navigateTo(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_etfScreenerFragment))
                }
                // Unlike the screeners beside it, the crypto screener is recorded only through
                // trackClick, with no builder event.
                7 -> {
                    (fragment.analytics as AnalyticsTracker).trackClick(
                        GaLocationEnum.MENU, GaElementEnum.CRYPTO_SCREENER
                    )
                    fragment.navigateTo(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_cryptoScreenerFragment))
                }
                8 -> {
                    fragment.analytics.logEvent(
                        AnalyticsEventBuilder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.MENU)
                            setElement(GaElementEnum.TRENDING_STOCKS)
                            eventAction = "click"
                        }.build()
                    )
                    // Trending stocks navigate by the open_welvoRoFragment action id rather than
                    // an action_mainNavFragment_to_ id.
                    fragment.navigateTo(ActionOnlyNavDirections(R.id.open_welvoRoFragment))
                }
                9 -> {
                    (fragment.analytics as AnalyticsTracker).trackEvent(
                        "side-menu",
                        "stock-comparison"
                    )
                    fragment.analytics.logEvent(
                        AnalyticsEventBuilder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.MENU)
                            setElement(GaElementEnum.STOCK_COMPARISON)
                            eventAction = "click"
                        }.build()
                    )
                    fragment.navigateTo(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_stock_comparison_graph))
                }
                // The calendar entry records no analytics and always opens on the ECONOMIC list.
                10 -> fragment.navigateTo(
                    CalendarDirections(CalendarList.ECONOMIC)
                )
                11 -> {
                    fragment.analytics.logEvent(
                        AnalyticsEventBuilder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.MENU)
                            setElement(GaElementEnum.CHOOSE_PORTFOLIO)
                            eventAction = "click"
                        }.build()
                    )
                    fragment.navigateTo(
                        ActionOnlyNavDirections(R.id.action_mainNavFragment_to_obneRoBottomFragment)
                    )
                }
                12 -> {
                    (fragment.analytics as AnalyticsTracker).trackClick(
                        GaLocationEnum.MENU,
                        GaElementEnum.WELMEBEX_PRO_CAMPAIGN_BANNER
                    )
                    (fragment.analytics as AnalyticsTracker).trackEvent(
                        "side-menu",
                        "campaign-banner"
                    )
                    with(fragment) {
                        // The campaign banner always opens the plan screen on TOP_ANALYSTS,
                        // whatever the promo flag that item 1 consults.
                        navigateToPlanFeature(R.id.mainNavFragment, false, PlanFeatureTab.TOP_ANALYSTS)
                    }
                }
                13 -> {
                    fragment.analytics.logEvent(
                        AnalyticsEventBuilder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.MENU)
                            setElement(GaElementEnum.CONTACT_US)
                            eventAction = "click"
                        }.build()
                    )
                    // Contact us preselects TECH_ISSUES as the inquiry type and passes null as the
                    // middle argument.
                    fragment.navigateTo(
                        ContactUsNavDirections(
                            ContactUsFragment.ContactType.CONTACT_US, null, InquiryTypes.TECH_ISSUES
                        )
                    )
                }
                // Settings, and sign-out at item 16, navigate without recording any analytics.
                14 -> fragment.navigateTo(
                    ActionOnlyNavDirections(R.id.action_mainNavFragment_to_settingsFragment)
                )
                15 -> {
                    fragment.analytics.logEvent(
                        AnalyticsEventBuilder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.MENU)
                            setElement(GaElementEnum.LOGIN)
                            eventAction = "click"
                        }.build()
                    )
                    (fragment.analytics as AnalyticsTracker).trackEvent("side-menu", "login")
                    // Login opens the auth dialog with false. The create-account entry at item 17
                    // opens the same dialog with true, so that flag is what separates the two.
                    fragment.navigateTo(
                        OpenAuthDialogDirections(false)
                    )
                }
                16 -> fragment.navigateTo(
                    ActionOnlyNavDirections(R.id.action_mainNavFragment_to_signOutDialogFragment)
                )
                17 -> {
                    (fragment.analytics as AnalyticsTracker).trackEvent("side-menu", "create-account")
                    fragment.navigateTo(
                        OpenAuthDialogDirections(true)
                    )
                }
                18 -> {
                    (fragment.analytics as AnalyticsTracker).trackEvent(
                        "side-menu",
                        "edit-profile-picture"
                    )
                    // Casting settings to AppSettings throws if it is another type. Guests go to
                    // the same auth dialog as the login entry instead of the profile editor.
                    if ((fragment.mainNavViewModel.settings as AppSettings).isGuest()) {
                        fragment.navigateTo(
                            OpenAuthDialogDirections(false)
                        )
                    } else {
                        fragment.navigateTo(
                            ActionOnlyNavDirections(R.id.action_mainNavFragment_to_editProfileFragment)
                        )
                    }
                }
                19 -> {
                    fragment.analytics.logEvent(
                        AnalyticsEventBuilder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.MENU)
                            setElement(GaElementEnum.ANALYSTS_TOP_STOCKS)
                            eventAction = "click"
                        }.build()
                    )
                    (fragment.analytics as AnalyticsTracker).trackEvent(
                        "side-menu",
                        "analyst-top-stocks"
                    )
                    // Analysts' top stocks share the TOP_ANALYSTS gate with items 2 and 3, using
                    // lambda code 7.
                    fragment.navigateIfAllowed(PlanFeatureTab.TOP_ANALYSTS, MainNavLambda(fragment, 7))
                }
                20 -> {
                    fragment.analytics.logEvent(
                        AnalyticsEventBuilder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.MENU)
                            setElement(GaElementEnum.MY_EXPERTS)
                            eventAction = "click"
                        }.build()
                    )
                    fragment.navigateTo(
                        ActionOnlyNavDirections(R.id.action_mainNavFragment_to_obviTiaFragment)
                    )
                }
                21 -> {
                    (fragment.analytics as AnalyticsTracker).trackClick(
                        GaLocationEnum.MENU,
                        GaElementEnum.READING_LIST
                    )
                    // The reading list is tracked only by trackClick before its screen opens.
                    fragment.navigateTo(
                        ActionOnlyNavDirections(R.id.action_mainNavFragment_to_readingListFragment)
                    )
                }
                else -> {
                    // Fallback for every unlisted item code: records the smart score popup click,
                    // then gates navigation on SMART_SCORE with lambda code 3.
                    fragment.analytics.logEvent(
                        AnalyticsEventBuilder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.MENU)
                            setElement(GaElementEnum.TSS_POPUP)
                            eventAction = "click"
                        }.build()
                    )
                    (fragment.analytics as AnalyticsTracker).trackEvent(
                        "side-menu",
                        "top-smart-score"
                    )
                    fragment.navigateIfAllowed(
                        PlanFeatureTab.SMART_SCORE,
                        MainNavLambda(fragment, 3)
                    )
                }
            }
        }
    }
