package com.solletor.circus.fakecall.fakechat.livechat.listeners;

public interface OnChatItemClickListner {
     /**
      * Called with posi of the chat item that was clicked.
      */
     void onMsgClick(int posi);
}
