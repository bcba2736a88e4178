package com.calvovio.readyremit.sdk

/**
 * Defines the content that should be rendered on the ReadyRemit Home Screen.
 *
 * @property title is the title displayed on Home Screen of the SDK.
 * @property subTitle is the subtitle below the title on the Home Screen of the SDK.
 */
data class HomeScreenContent(
    val title: HomeTitle = HomeTitle.InternationalAndDomestic,
    val subTitle: HomeSubtitle = HomeSubtitle.FriendsAndFamilyAbroad,
) {
    /**
     * Values fall back to InternationalAndDomestic when no title is given.
     */
    enum class HomeTitle {
        GlobalTransfer,
        InternationalAndDomestic,
        InternationalTransfers,
        SendMoneyInternational,
    }

    /**
     * Values fall back to FriendsAndFamilyAbroad when no subtitle is given.
     */
    enum class HomeSubtitle {
        ConvenienceAndFlexibility,
        FriendsAndFamilyAbroad,
    }
}
