/*
 * Bus event with a picture id; the Boolean constructor sets only isAll.
 */
package com.apps.expert.xzzm.common.data.bus

class HadNewPictureBusData(val pictureId: Int = 0, val isAll: Boolean = false) {
    constructor(force: Boolean) : this(0, force)
}
