// Stand-in for the banner library's click listener: told the banner's data and the tapped page.
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    void onBannerClick(List datas, int position);
}
