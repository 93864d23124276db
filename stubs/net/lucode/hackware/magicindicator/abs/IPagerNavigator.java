// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the real library:
// what a MagicIndicator shows and forwards the pager's movement to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
