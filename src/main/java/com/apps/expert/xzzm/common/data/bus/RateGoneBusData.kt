package com.apps.expert.xzzm.common.data.bus

/**
 * Bus event: the rating reward was granted, so the rating prompt goes away.
 */
class RateGoneBusData
