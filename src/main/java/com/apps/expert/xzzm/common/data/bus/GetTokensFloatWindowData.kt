package com.apps.expert.xzzm.common.data.bus

/**
 * Bus event: the home tab's floating token widget should switch to its "tokens got" animation.
 */
class GetTokensFloatWindowData
