/*
 * Holds one chat row: a drawable resource id, a sender name and message text.
 */
package com.solletor.circus.fakecall.fakechat.livechat.database

data class DataLiveChat(var image:Int,var name:String,var message:String){

}
