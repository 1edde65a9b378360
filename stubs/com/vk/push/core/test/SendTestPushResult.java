// Stand-in for VK push SDK's SendTestPushResult: the host's answer to a test push request.
package com.vk.push.core.test;

public enum SendTestPushResult {
    SUCCESS
}
