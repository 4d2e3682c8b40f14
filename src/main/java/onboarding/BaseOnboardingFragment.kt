package onboarding

/**
 * A step of the onboarding that hands over to the permission screens: the base of those screens,
 * so its button leads to the first missing permission (navigateNext).
 */
abstract class BaseOnboardingFragment : app.permissions.BaseFragment()
