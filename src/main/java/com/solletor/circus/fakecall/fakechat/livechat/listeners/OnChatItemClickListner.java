package com.solletor.circus.fakecall.fakechat.livechat.listeners;

public interface OnChatItemClickListner {
     /**
      * Called with position of the chat item that was clicked.
      */
     void onMsgClick(int position);
}
