package unnamed

object LocalConfig {
    const val VIP_CONFIG_JSON = """{"scrollBanner":[],
"privilegeBanner":[{"resIdName":"member_1","title":"高清文档扫描"},{"resIdName":"member_2","title":"多种格式导出"},{"resIdName":"member_3","title":"多种证件模式"},{"resIdName":"member_4","title":"添加签名"}],
"list":[{"id":1,"paySignType":0,"purchaseType":0,"title":"年度会员","totalPrice":"98"}],
"rechargeReminder":""}"""
}
