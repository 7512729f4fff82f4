package com.pribevo.mine.ui.view.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

// 使用 ISyringe 接口进行自动注入
class `UserHomeFragment$$ARouter$$Autowired` : ISyringe {

    // 用于序列化的服务实例
    private var serializationService: SerializationService? = null

    // 自动注入方法
    override fun inject(target: Any) {
        // 获取 SerializationService
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // 强制类型转换为 UserHomeFragment
        val instance: UserHomeFragment = target as UserHomeFragment

        // 注入类型
        instance.type = instance.arguments!!.getInt("type")

        // 注入用户信息 json
        instance.userJson = instance.arguments!!.getString("user")

        // 注入 memberId
        instance.memberId = instance.arguments!!.getString("memberId")

        // 注入是否在房间
        instance.inRoom = instance.arguments!!.getBoolean("inRoom")
    }
}
