package com.alvaria.fariedapp.data.remote
