package CaldeNex.com;

import com.game.plugin.bean.CrackItemData;

public class PluginCrackContentTask {

    private static final CrackItemData CRACK_0 = new CrackItemData("wuDi", "人物无敌", CrackItemData.TYPE_BUTTON, "Invincible");
    private static final CrackItemData CRACK_1 = new CrackItemData("unlimitedEnergy", "无限阳光", CrackItemData.TYPE_BUTTON, "unlimited sun");
    private static final CrackItemData CRACK_2 = new CrackItemData("moveSped", "无限金币", CrackItemData.TYPE_BUTTON, "unlimited money");
    private static final CrackItemData CRACK_3 = new CrackItemData("unlimitedDurability", "无限子弹", CrackItemData.TYPE_BUTTON, "much ammo");

    public static final CrackItemData[] CRACK_INFO = {CRACK_0,CRACK_1,CRACK_2,CRACK_3};

}
