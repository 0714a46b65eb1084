// Stand-in for the web application firewall SDK's token provider, which is not served here: the
// app only resolves it at start and keeps it as the Koin property "WafTokenProvider".
package unnamed

class WafTokenProvider
